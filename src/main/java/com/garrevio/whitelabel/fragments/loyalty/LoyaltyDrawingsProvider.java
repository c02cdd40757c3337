package com.garrevio.whitelabel.fragments.loyalty;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

/**
 * Injected through AppComponent.inject(LoyaltyDrawingsProvider): the business profile and the store
 * cache that the loyalty drawings are read from.
 */
public final class LoyaltyDrawingsProvider {

    @Inject
    BusinessProfile businessProfile;

    @Inject
    StoreCache storeCache;
}

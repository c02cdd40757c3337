/*
 * Fills the business profile and store cache fields of a LoyaltyDrawingsProvider. injectMembers
 * asks each stored provider once, business profile first, and passes each value to the matching
 * static setter, which only assigns the field.
 */
package com.garrevio.whitelabel.fragments.loyalty;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyDrawingsProvider_MembersInjector implements MembersInjector<LoyaltyDrawingsProvider> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public LoyaltyDrawingsProvider_MembersInjector(Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<LoyaltyDrawingsProvider> create(Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider) {
    return new LoyaltyDrawingsProvider_MembersInjector(businessProfileProvider, storeCacheProvider);
  }

  /**
   * Every call asks both providers again and overwrites both fields. With a null instance, the
   * first assignment throws a NullPointerException after the business profile provider has already
   * been asked.
   */
  @Override
  public void injectMembers(LoyaltyDrawingsProvider instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectBusinessProfile(LoyaltyDrawingsProvider instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(LoyaltyDrawingsProvider instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}

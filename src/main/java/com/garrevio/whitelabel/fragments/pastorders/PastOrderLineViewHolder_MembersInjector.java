/*
 * Fills the store cache and business profile fields of a PastOrderLineViewHolder. injectMembers
 * asks the two stored providers once each, store cache first, and assigns the values through the
 * static setters, which a caller can also use alone with a ready value.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastOrderLineViewHolder_MembersInjector implements MembersInjector<PastOrderLineViewHolder> {
  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  public PastOrderLineViewHolder_MembersInjector(Provider<StoreCache> storeCacheProvider, Provider<BusinessProfile> businessProfileProvider) {
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<PastOrderLineViewHolder> create(Provider<StoreCache> storeCacheProvider, Provider<BusinessProfile> businessProfileProvider) {
    return new PastOrderLineViewHolder_MembersInjector(storeCacheProvider, businessProfileProvider);
  }

  /**
   * Each call asks both providers again and overwrites both fields. A null holder throws a
   * NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(PastOrderLineViewHolder instance) {
    injectStoreCache(instance, storeCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  public static void injectStoreCache(PastOrderLineViewHolder instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBusinessProfile(PastOrderLineViewHolder instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}

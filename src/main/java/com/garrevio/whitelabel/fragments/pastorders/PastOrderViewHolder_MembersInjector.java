/*
 * Sets the businessProfile and storeCache fields of a PastOrderViewHolder from two providers held
 * since construction. create and the constructor build the same injector. injectMembers asks each
 * provider once per call, business profile first and then store cache, and writes the results
 * through the two static setters. A caller can also use those setters to set one field with a
 * value it already has.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastOrderViewHolder_MembersInjector implements MembersInjector<PastOrderViewHolder> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public PastOrderViewHolder_MembersInjector(Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<PastOrderViewHolder> create(Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider) {
    return new PastOrderViewHolder_MembersInjector(businessProfileProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(PastOrderViewHolder instance) {
    // Each call asks the provider again, so whether a second injection writes the same objects
    // depends on how the binding is scoped.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectBusinessProfile(PastOrderViewHolder instance, BusinessProfile businessProfile) {
    // Writes the field directly, so it must be visible from this package; a null instance fails
    // here with a NullPointerException.
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(PastOrderViewHolder instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}

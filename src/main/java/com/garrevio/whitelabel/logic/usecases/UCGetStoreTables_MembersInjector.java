/*
 * Sets the businessProfile and storeCache fields of a UCGetStoreTables. The constructor and create
 * take the same two providers in the same order. injectMembers asks each once per call, business
 * profile first, and writes through the static setters.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetStoreTables_MembersInjector implements MembersInjector<UCGetStoreTables> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public UCGetStoreTables_MembersInjector(Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCGetStoreTables> create(Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider) {
    return new UCGetStoreTables_MembersInjector(businessProfileProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(UCGetStoreTables instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    // No value is checked here; a null from the store cache provider is stored as it is.
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectBusinessProfile(UCGetStoreTables instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  /**
   * Can be called on its own to set just the store cache, for example with an object the caller
   * already holds.
   */
  public static void injectStoreCache(UCGetStoreTables instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}

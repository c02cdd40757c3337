/*
 * Sets the businessProfile and storeCache fields of a UCBeaconUpdate from two providers fixed at
 * construction. injectMembers asks each provider once per call, business profile first, and writes
 * the values through the static setters. Callers that already hold a value can use those setters
 * one at a time.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBeaconUpdate_MembersInjector implements MembersInjector<UCBeaconUpdate> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public UCBeaconUpdate_MembersInjector(Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCBeaconUpdate> create(Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider) {
    return new UCBeaconUpdate_MembersInjector(businessProfileProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(UCBeaconUpdate instance) {
    // Neither value is checked, so a provider that returns null leaves the field null without any
    // error.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectBusinessProfile(UCBeaconUpdate instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(UCBeaconUpdate instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}

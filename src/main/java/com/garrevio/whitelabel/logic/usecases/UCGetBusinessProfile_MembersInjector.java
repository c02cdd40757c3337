/*
 * Sets the businessProfile and storeCache fields of a UCGetBusinessProfile from two providers
 * given at construction. injectMembers asks each provider once per call, business profile first,
 * then hands the values to the static setters. Those setters also let a caller fill one field with
 * an object it already holds, bypassing the providers.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetBusinessProfile_MembersInjector implements MembersInjector<UCGetBusinessProfile> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public UCGetBusinessProfile_MembersInjector(Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCGetBusinessProfile> create(Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider) {
    return new UCGetBusinessProfile_MembersInjector(businessProfileProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(UCGetBusinessProfile instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * Overwrites whatever the field held before, so calling injectMembers again replaces both
   * fields.
   */
  public static void injectBusinessProfile(UCGetBusinessProfile instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(UCGetBusinessProfile instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}

/*
 * Sets the business profile and store cache on a CountryDataHelper. getDefaultCountry reads both,
 * the store cache first for the selected store and then the business profile for its country code,
 * so they must be set before it is called.
 */
package com.garrevio.whitelabel.fragments.checkout.address;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryDataHelper_MembersInjector implements MembersInjector<CountryDataHelper> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  /**
   * Stores both providers; neither is called until injectMembers.
   */
  public CountryDataHelper_MembersInjector(Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<CountryDataHelper> create(Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider) {
    return new CountryDataHelper_MembersInjector(businessProfileProvider, storeCacheProvider);
  }

  /**
   * Gets each value once per call, business profile first, and overwrites both fields on a repeat
   * call.
   */
  @Override
  public void injectMembers(CountryDataHelper instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * A direct field write with no null check; the public static setter can also be used on its own.
   */
  public static void injectBusinessProfile(CountryDataHelper instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(CountryDataHelper instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}

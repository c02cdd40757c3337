/*
 * Sets the store cache and country data helper fields of an RVCountriesAdapter. Each injectMembers
 * call takes one value from each stored provider and writes it through the matching static setter.
 */
package com.garrevio.whitelabel.fragments.checkout.address;

import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RVCountriesAdapter_MembersInjector implements MembersInjector<RVCountriesAdapter> {
  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<CountryDataHelper> countryDataHelperProvider;

  /**
   * Only stores the providers; the constructor resolves nothing.
   */
  public RVCountriesAdapter_MembersInjector(Provider<StoreCache> storeCacheProvider, Provider<CountryDataHelper> countryDataHelperProvider) {
    this.storeCacheProvider = storeCacheProvider;
    this.countryDataHelperProvider = countryDataHelperProvider;
  }

  public static MembersInjector<RVCountriesAdapter> create(Provider<StoreCache> storeCacheProvider, Provider<CountryDataHelper> countryDataHelperProvider) {
    return new RVCountriesAdapter_MembersInjector(storeCacheProvider, countryDataHelperProvider);
  }

  /**
   * Store cache first, then the helper. Each call asks both providers again and replaces both
   * fields.
   */
  @Override
  public void injectMembers(RVCountriesAdapter instance) {
    injectStoreCache(instance, storeCacheProvider.get());
    injectCountryDataHelper(instance, countryDataHelperProvider.get());
  }

  /**
   * Plain assignment with no null check; it is public and static, so it can be called without an
   * injector.
   */
  public static void injectStoreCache(RVCountriesAdapter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectCountryDataHelper(RVCountriesAdapter instance, CountryDataHelper countryDataHelper) {
    instance.countryDataHelper = countryDataHelper;
  }
}

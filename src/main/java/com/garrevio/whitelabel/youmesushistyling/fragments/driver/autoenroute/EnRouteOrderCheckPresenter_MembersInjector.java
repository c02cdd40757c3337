/*
 * Fills the four injected fields of an EnRouteOrderCheckPresenter under Dagger's MembersInjector
 * contract. injectMembers calls each stored Provider once and passes the result to the matching
 * static inject method. Those static methods assign the package-private fields directly, which
 * works only because they share the presenter's package.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute;

import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnRouteOrderCheckPresenter_MembersInjector implements MembersInjector<EnRouteOrderCheckPresenter> {
  /**
   * Holds a javax Provider that yields the class which stores the en-route checks, hence the
   * doubled name.
   */
  private final Provider<EnRouteOrderCheckProvider> enRouteOrderCheckProviderProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * Only keeps references; none of the providers is called until injectMembers.
   */
  public EnRouteOrderCheckPresenter_MembersInjector(Provider<EnRouteOrderCheckProvider> enRouteOrderCheckProviderProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider, Provider<StoreCache> storeCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.enRouteOrderCheckProviderProvider = enRouteOrderCheckProviderProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  public static MembersInjector<EnRouteOrderCheckPresenter> create(Provider<EnRouteOrderCheckProvider> enRouteOrderCheckProviderProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider, Provider<StoreCache> storeCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new EnRouteOrderCheckPresenter_MembersInjector(enRouteOrderCheckProviderProvider, driverOrdersCacheProvider, storeCacheProvider, userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(EnRouteOrderCheckPresenter instance) {
    // Nearly every presenter method goes through the storage class or the caches, so all four
    // fields must be set before the presenter is used.
    injectEnRouteOrderCheckProvider(instance, enRouteOrderCheckProviderProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  public static void injectEnRouteOrderCheckProvider(EnRouteOrderCheckPresenter instance, EnRouteOrderCheckProvider enRouteOrderCheckProvider) {
    instance.enRouteOrderCheckProvider = enRouteOrderCheckProvider;
  }

  public static void injectDriverOrdersCache(EnRouteOrderCheckPresenter instance, DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }

  public static void injectStoreCache(EnRouteOrderCheckPresenter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectUserDetailsCache(EnRouteOrderCheckPresenter instance, UserDetailsCache userDetailsCache) {
    // Direct assignment with no null check. A null here fails only later, when
    // onDriverOrdersFetched reads automaticEnRouteDetection.
    instance.userDetailsCache = userDetailsCache;
  }
}

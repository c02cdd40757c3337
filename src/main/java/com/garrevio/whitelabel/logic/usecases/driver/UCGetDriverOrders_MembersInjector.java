/*
 * Fills the three cache fields of a UCGetDriverOrders, each from its own Provider, implementing
 * Dagger's MembersInjector. The providers are fixed at construction and asked again on every
 * injectMembers call, so one injector can serve many instances.
 */
package com.garrevio.whitelabel.logic.usecases.driver;

import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetDriverOrders_MembersInjector implements MembersInjector<UCGetDriverOrders> {
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  /**
   * Parameter order is user details, driver orders, store; create takes the same order, and
   * because the three Provider types differ, a swap would not compile.
   */
  public UCGetDriverOrders_MembersInjector(Provider<UserDetailsCache> userDetailsCacheProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider, Provider<StoreCache> storeCacheProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCGetDriverOrders> create(Provider<UserDetailsCache> userDetailsCacheProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider, Provider<StoreCache> storeCacheProvider) {
    return new UCGetDriverOrders_MembersInjector(userDetailsCacheProvider, driverOrdersCacheProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(UCGetDriverOrders instance) {
    // The three assignments run in this fixed order, one provider call each, and each call
    // overwrites the field it targets.
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectUserDetailsCache(UCGetDriverOrders instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectDriverOrdersCache(UCGetDriverOrders instance, DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }

  /**
   * Each static injector sets a single field, so a component can fill one cache without touching
   * the others.
   */
  public static void injectStoreCache(UCGetDriverOrders instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}

/*
 * Gives a UCUpdateDriverOrder its UserDetailsCache and DriverOrdersCache, each drawn from a
 * Provider held since construction, under Dagger's MembersInjector contract.
 */
package com.garrevio.whitelabel.logic.usecases.driver;

import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUpdateDriverOrder_MembersInjector implements MembersInjector<UCUpdateDriverOrder> {
  /**
   * Provides the UserDetailsCache that lands in the instance's userDetails field.
   */
  private final Provider<UserDetailsCache> userDetailsProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  public UCUpdateDriverOrder_MembersInjector(Provider<UserDetailsCache> userDetailsProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
  }

  public static MembersInjector<UCUpdateDriverOrder> create(Provider<UserDetailsCache> userDetailsProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider) {
    return new UCUpdateDriverOrder_MembersInjector(userDetailsProvider, driverOrdersCacheProvider);
  }

  @Override
  public void injectMembers(UCUpdateDriverOrder instance) {
    // User details are set before the orders cache; each provider is called once per injection,
    // and a throw from the first leaves the orders cache field unchanged.
    injectUserDetails(instance, userDetailsProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
  }

  public static void injectUserDetails(UCUpdateDriverOrder instance, UserDetailsCache userDetails) {
    instance.userDetails = userDetails;
  }

  /**
   * Static setter for the orders cache alone, usable with a cache already in hand.
   */
  public static void injectDriverOrdersCache(UCUpdateDriverOrder instance, DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }
}

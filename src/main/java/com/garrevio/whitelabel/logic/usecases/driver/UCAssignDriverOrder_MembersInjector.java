/*
 * Sets the driverOrdersCache field of UCAssignDriverOrder from a provider. injectMembers fetches
 * one value per call and hands it to the static setter that UCAssignDriverOrder_Factory also uses.
 */
package com.garrevio.whitelabel.logic.usecases.driver;

import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCAssignDriverOrder_MembersInjector implements MembersInjector<UCAssignDriverOrder> {
  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  public UCAssignDriverOrder_MembersInjector(Provider<DriverOrdersCache> driverOrdersCacheProvider) {
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
  }

  public static MembersInjector<UCAssignDriverOrder> create(Provider<DriverOrdersCache> driverOrdersCacheProvider) {
    return new UCAssignDriverOrder_MembersInjector(driverOrdersCacheProvider);
  }

  @Override
  public void injectMembers(UCAssignDriverOrder instance) {
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
  }

  /**
   * Assigns the field directly with no null check; the factory calls this right after
   * construction.
   */
  public static void injectDriverOrdersCache(UCAssignDriverOrder instance,
      DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }
}

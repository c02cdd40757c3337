/*
 * Builds UCAssignDriverOrder objects for Dagger. get passes both providers to provideInstance,
 * which constructs the use case with a fresh UseCaseDependencies and then sets its
 * driverOrdersCache field through the members injector. Each get call therefore yields a new
 * instance.
 */
package com.garrevio.whitelabel.logic.usecases.driver;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCAssignDriverOrder_Factory implements Factory<UCAssignDriverOrder> {
  private final Provider<UseCaseDependencies> dependenciesProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  /**
   * Keeps the providers unresolved; values are fetched only inside provideInstance.
   */
  public UCAssignDriverOrder_Factory(Provider<UseCaseDependencies> dependenciesProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider) {

    this.dependenciesProvider = dependenciesProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
  }

  @Override
  public UCAssignDriverOrder get() {
    return provideInstance(dependenciesProvider, driverOrdersCacheProvider);
  }

  /**
   * The constructor runs first, then the cache is assigned, so code in the constructor sees no
   * value from this provider.
   */
  public static UCAssignDriverOrder provideInstance(Provider<UseCaseDependencies> dependenciesProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider) {
    UCAssignDriverOrder instance = new UCAssignDriverOrder(dependenciesProvider.get());
    UCAssignDriverOrder_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    return instance;
  }

  public static UCAssignDriverOrder_Factory create(Provider<UseCaseDependencies> dependenciesProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider) {
    return new UCAssignDriverOrder_Factory(dependenciesProvider, driverOrdersCacheProvider);
  }

  /**
   * Only calls the constructor; it does not call injectDriverOrdersCache itself.
   */
  public static UCAssignDriverOrder newUCAssignDriverOrder(UseCaseDependencies dependencies) {
    return new UCAssignDriverOrder(dependencies);
  }
}

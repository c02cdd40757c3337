/*
 * Fills five fields of a DriverOrderUpdatePresenter, each from its own provider. The constructor
 * and create only keep the providers. injectMembers asks each provider once, in field declaration
 * order, and hands each value to its own static inject method, which writes that single field
 * directly.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverOrderUpdatePresenter_MembersInjector implements MembersInjector<DriverOrderUpdatePresenter> {
  private final Provider<UCUpdateDriverOrder> updateDriverOrderProvider;

  private final Provider<ProgressStack> progressStackProvider;

  /**
   * A Provider whose value is itself of a provider-named type; injectMembers calls get on this
   * outer Provider only and stores the DelayedDriverOrderUpdateProvider it returns.
   */
  private final Provider<DelayedDriverOrderUpdateProvider> delayedDriverOrderUpdateProviderProvider;

  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  /**
   * Arguments come in the same order as the fields and as the create parameters. All five provider
   * types differ, so a swapped pair would not compile.
   */
  public DriverOrderUpdatePresenter_MembersInjector(Provider<UCUpdateDriverOrder> updateDriverOrderProvider, Provider<ProgressStack> progressStackProvider, Provider<DelayedDriverOrderUpdateProvider> delayedDriverOrderUpdateProviderProvider, Provider<NetworkStateObservable> networkStateObservableProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider) {
    this.updateDriverOrderProvider = updateDriverOrderProvider;
    this.progressStackProvider = progressStackProvider;
    this.delayedDriverOrderUpdateProviderProvider = delayedDriverOrderUpdateProviderProvider;
    this.networkStateObservableProvider = networkStateObservableProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
  }

  public static MembersInjector<DriverOrderUpdatePresenter> create(Provider<UCUpdateDriverOrder> updateDriverOrderProvider, Provider<ProgressStack> progressStackProvider, Provider<DelayedDriverOrderUpdateProvider> delayedDriverOrderUpdateProviderProvider, Provider<NetworkStateObservable> networkStateObservableProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider) {
    return new DriverOrderUpdatePresenter_MembersInjector(updateDriverOrderProvider, progressStackProvider, delayedDriverOrderUpdateProviderProvider, networkStateObservableProvider, driverOrdersCacheProvider);
  }

  @Override
  public void injectMembers(DriverOrderUpdatePresenter instance) {
    // The providers are called one after another. If one throws, the fields set before it stay set
    // and those after it stay unset.
    injectUpdateDriverOrder(instance, updateDriverOrderProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectDelayedDriverOrderUpdateProvider(instance, delayedDriverOrderUpdateProviderProvider.get());
    injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
  }

  /**
   * Each static inject method writes one field and nothing else, so a single field can be replaced
   * without touching the other four.
   */
  public static void injectUpdateDriverOrder(DriverOrderUpdatePresenter instance, UCUpdateDriverOrder updateDriverOrder) {
    instance.updateDriverOrder = updateDriverOrder;
  }

  public static void injectProgressStack(DriverOrderUpdatePresenter instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectDelayedDriverOrderUpdateProvider(DriverOrderUpdatePresenter instance, DelayedDriverOrderUpdateProvider delayedDriverOrderUpdateProvider) {
    instance.delayedDriverOrderUpdateProvider = delayedDriverOrderUpdateProvider;
  }

  public static void injectNetworkStateObservable(DriverOrderUpdatePresenter instance, NetworkStateObservable networkStateObservable) {
    instance.networkStateObservable = networkStateObservable;
  }

  public static void injectDriverOrdersCache(DriverOrderUpdatePresenter instance, DriverOrdersCache driverOrdersCache) {
    // Like the other four, a plain field write, so the presenter's fields must stay non-private.
    instance.driverOrdersCache = driverOrdersCache;
  }
}

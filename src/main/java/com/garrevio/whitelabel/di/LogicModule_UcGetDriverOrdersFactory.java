/*
 * Supplies UCGetDriverOrders to the Dagger graph by giving LogicModule.ucGetDriverOrders the
 * UseCaseDependencies that depsProvider yields. get routes through provideInstance to
 * proxyUcGetDriverOrders. Nothing is stored between calls, so each get() resolves and builds
 * afresh.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcGetDriverOrdersFactory implements Factory<UCGetDriverOrders> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetDriverOrdersFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetDriverOrders get() {
    return provideInstance(module, depsProvider);
  }

  public static UCGetDriverOrders provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcGetDriverOrders(module, depsProvider.get());
  }

  public static LogicModule_UcGetDriverOrdersFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetDriverOrdersFactory(module, depsProvider);
  }

  public static UCGetDriverOrders proxyUcGetDriverOrders(LogicModule instance, UseCaseDependencies deps) {
    // A null return from ucGetDriverOrders is turned into a NullPointerException with this text,
    // so consumers always get a non-null value.
    return Preconditions.checkNotNull(instance.ucGetDriverOrders(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces UCGetDriverLocationForOrder for injection by invoking
 * LogicModule.ucGetDriverLocationForOrder with a UseCaseDependencies from depsProvider. The call
 * path is get, then provideInstance, then proxyUcGetDriverLocationForOrder. The factory holds only
 * the module and the provider, so each get() fetches the dependencies again and calls the module
 * method again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcGetDriverLocationForOrderFactory implements Factory<UCGetDriverLocationForOrder> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetDriverLocationForOrderFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetDriverLocationForOrder get() {
    return provideInstance(module, depsProvider);
  }

  public static UCGetDriverLocationForOrder provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcGetDriverLocationForOrder(module, depsProvider.get());
  }

  public static LogicModule_UcGetDriverLocationForOrderFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetDriverLocationForOrderFactory(module, depsProvider);
  }

  /**
   * Callers that already hold a UseCaseDependencies can call this directly and skip the Provider;
   * a null from the module becomes a NullPointerException with this message.
   */
  public static UCGetDriverLocationForOrder proxyUcGetDriverLocationForOrder(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucGetDriverLocationForOrder(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies UCMyOrdersGet to the Dagger graph by passing LogicModule.ucMyOrdersGet a
 * UseCaseDependencies obtained from depsProvider. A call to get runs provideInstance, which
 * resolves the dependencies and calls proxyUcMyOrdersGet. The factory caches nothing, so every
 * get() builds again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcMyOrdersGetFactory implements Factory<UCMyOrdersGet> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcMyOrdersGetFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCMyOrdersGet get() {
    return provideInstance(module, depsProvider);
  }

  public static UCMyOrdersGet provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcMyOrdersGet(module, depsProvider.get());
  }

  public static LogicModule_UcMyOrdersGetFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcMyOrdersGetFactory(module, depsProvider);
  }

  public static UCMyOrdersGet proxyUcMyOrdersGet(LogicModule instance, UseCaseDependencies deps) {
    // A null from the module method becomes a NullPointerException with this text, so consumers
    // always receive a non-null value.
    return Preconditions.checkNotNull(instance.ucMyOrdersGet(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

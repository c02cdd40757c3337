/*
 * Produces UCGetPastOrder for injection by calling LogicModule.ucGetPastOrder with the
 * UseCaseDependencies that depsProvider returns. get hands off to provideInstance, which resolves
 * the dependencies and calls proxyUcGetPastOrder. Nothing is cached, so repeated get() calls build
 * again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcGetPastOrderFactory implements Factory<UCGetPastOrder> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetPastOrderFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetPastOrder get() {
    return provideInstance(module, depsProvider);
  }

  public static UCGetPastOrder provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcGetPastOrder(module, depsProvider.get());
  }

  public static LogicModule_UcGetPastOrderFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetPastOrderFactory(module, depsProvider);
  }

  public static UCGetPastOrder proxyUcGetPastOrder(LogicModule instance, UseCaseDependencies deps) {
    // If ucGetPastOrder returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.ucGetPastOrder(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

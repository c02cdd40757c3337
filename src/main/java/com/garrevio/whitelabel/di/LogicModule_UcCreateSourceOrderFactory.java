/*
 * Supplies UCCreateSourceOrder to the dependency graph by passing UseCaseDependencies from
 * depsProvider to LogicModule.ucCreateSourceOrder, then null-checking the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcCreateSourceOrderFactory implements Factory<UCCreateSourceOrder> {
  /**
   * The module whose ucCreateSourceOrder method performs the construction; it is fixed once the
   * factory exists.
   */
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcCreateSourceOrderFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCCreateSourceOrder get() {
    // Instance path, equivalent to provideInstance(module, depsProvider).
    return provideInstance(module, depsProvider);
  }

  public static UCCreateSourceOrder provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // Static, so the build can run from just a module and a provider, without a factory object.
    return proxyUcCreateSourceOrder(module, depsProvider.get());
  }

  public static LogicModule_UcCreateSourceOrderFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcCreateSourceOrderFactory(module, depsProvider);
  }

  public static UCCreateSourceOrder proxyUcCreateSourceOrder(LogicModule instance, UseCaseDependencies deps) {
    // If ucCreateSourceOrder yields null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(instance.ucCreateSourceOrder(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

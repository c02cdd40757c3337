/*
 * Builds UCBasketClear on demand by handing the current UseCaseDependencies to
 * LogicModule.ucBasketClear and refusing a null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcBasketClearFactory implements Factory<UCBasketClear> {
  /**
   * Holds the module whose ucBasketClear method does the actual construction.
   */
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketClearFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketClear get() {
    return provideInstance(module, depsProvider);
  }

  public static UCBasketClear provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // The provider is resolved before the module is called, so a failure there stops the build
    // before ucBasketClear runs.
    return proxyUcBasketClear(module, depsProvider.get());
  }

  public static LogicModule_UcBasketClearFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // Static entry point that wires a module and a provider into a new factory without building
    // anything yet.
    return new LogicModule_UcBasketClearFactory(module, depsProvider);
  }

  public static UCBasketClear proxyUcBasketClear(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucBasketClear(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies UCBasketRemoveLine objects: get obtains UseCaseDependencies from depsProvider, and the
 * static proxy passes them to LogicModule.ucBasketRemoveLine and rejects a null return.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcBasketRemoveLineFactory implements Factory<UCBasketRemoveLine> {
  private final LogicModule module;

  /**
   * Source of the dependencies, consulted once per build rather than once per factory.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketRemoveLineFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketRemoveLine get() {
    return provideInstance(module, depsProvider);
  }

  public static UCBasketRemoveLine provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcBasketRemoveLine(module, depsProvider.get());
  }

  public static LogicModule_UcBasketRemoveLineFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // Only wraps the two arguments; neither is called until get runs.
    return new LogicModule_UcBasketRemoveLineFactory(module, depsProvider);
  }

  /**
   * Public and static, so a caller that already has a UseCaseDependencies can invoke the module
   * method directly with the same null check.
   */
  public static UCBasketRemoveLine proxyUcBasketRemoveLine(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucBasketRemoveLine(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies UCBasketChangeLineQuantity objects through Dagger's Factory interface: get fetches a
 * UseCaseDependencies from depsProvider and passes it to LogicModule.ucBasketChangeLineQuantity,
 * which must not return null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcBasketChangeLineQuantityFactory implements Factory<UCBasketChangeLineQuantity> {
  private final LogicModule module;

  /**
   * This provider is queried on every get and its result is never stored, so each build sees
   * whatever the provider returns at that moment.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketChangeLineQuantityFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketChangeLineQuantity get() {
    // Nothing is cached here, so every call runs the module method again.
    return provideInstance(module, depsProvider);
  }

  public static UCBasketChangeLineQuantity provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcBasketChangeLineQuantity(module, depsProvider.get());
  }

  public static LogicModule_UcBasketChangeLineQuantityFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcBasketChangeLineQuantityFactory(module, depsProvider);
  }

  public static UCBasketChangeLineQuantity proxyUcBasketChangeLineQuantity(LogicModule instance, UseCaseDependencies deps) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(instance.ucBasketChangeLineQuantity(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

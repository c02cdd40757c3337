/*
 * Builds UCBasketRemoveRestrictedItems on each request by fetching UseCaseDependencies from
 * depsProvider and passing it to LogicModule.ucBasketRemoveRestrictedItems, whose result must be
 * non-null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveRestrictedItems;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcBasketRemoveRestrictedItemsFactory implements Factory<UCBasketRemoveRestrictedItems> {
  private final LogicModule module;

  /**
   * Stored unresolved; each get triggers a fresh depsProvider.get call.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  /**
   * Performs no checks on either argument; a null module or provider surfaces only when get is
   * called.
   */
  public LogicModule_UcBasketRemoveRestrictedItemsFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketRemoveRestrictedItems get() {
    return provideInstance(module, depsProvider);
  }

  public static UCBasketRemoveRestrictedItems provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcBasketRemoveRestrictedItems(module, depsProvider.get());
  }

  public static LogicModule_UcBasketRemoveRestrictedItemsFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // Convenience wrapper for the constructor, letting wiring code create the factory through a
    // static method.
    return new LogicModule_UcBasketRemoveRestrictedItemsFactory(module, depsProvider);
  }

  public static UCBasketRemoveRestrictedItems proxyUcBasketRemoveRestrictedItems(LogicModule instance, UseCaseDependencies deps) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ucBasketRemoveRestrictedItems(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

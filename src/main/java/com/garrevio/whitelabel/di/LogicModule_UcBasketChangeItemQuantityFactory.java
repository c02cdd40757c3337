/*
 * Builds UCBasketChangeItemQuantity for Dagger: the deps provider supplies a UseCaseDependencies,
 * LogicModule.ucBasketChangeItemQuantity turns it into the use case, and a null result is
 * rejected. create pairs one module with one provider, and each get repeats the whole chain
 * without caching.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcBasketChangeItemQuantityFactory implements Factory<UCBasketChangeItemQuantity> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketChangeItemQuantityFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketChangeItemQuantity get() {
    return provideInstance(module, depsProvider);
  }

  public static UCBasketChangeItemQuantity provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcBasketChangeItemQuantity(module, depsProvider.get());
  }

  public static LogicModule_UcBasketChangeItemQuantityFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcBasketChangeItemQuantityFactory(module, depsProvider);
  }

  public static UCBasketChangeItemQuantity proxyUcBasketChangeItemQuantity(LogicModule instance, UseCaseDependencies deps) {
    // Checking here turns a null from the module into an immediate NullPointerException carrying
    // this message, instead of a failure later at the injection site.
    return Preconditions.checkNotNull(instance.ucBasketChangeItemQuantity(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

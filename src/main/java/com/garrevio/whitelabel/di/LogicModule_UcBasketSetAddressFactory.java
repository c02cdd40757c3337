/*
 * Supplies UCBasketSetAddress objects by passing the provider's current UseCaseDependencies into
 * LogicModule.ucBasketSetAddress and null-checking the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcBasketSetAddressFactory implements Factory<UCBasketSetAddress> {
  /**
   * The module whose ucBasketSetAddress method is invoked on each build.
   */
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketSetAddressFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketSetAddress get() {
    // Delegates to the static path, so the instance route and the static route behave identically.
    return provideInstance(module, depsProvider);
  }

  public static UCBasketSetAddress provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // With a provider that returns deps D, this reduces to proxyUcBasketSetAddress(module, D).
    return proxyUcBasketSetAddress(module, depsProvider.get());
  }

  public static LogicModule_UcBasketSetAddressFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcBasketSetAddressFactory(module, depsProvider);
  }

  public static UCBasketSetAddress proxyUcBasketSetAddress(LogicModule instance, UseCaseDependencies deps) {
    // A null return is reported as NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ucBasketSetAddress(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates UCBasketRedeemLoyaltyPoints instances by passing a freshly obtained UseCaseDependencies
 * to LogicModule.ucBasketRedeemLoyaltyPoints; control runs from get to provideInstance and then to
 * the proxy, which null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcBasketRedeemLoyaltyPointsFactory implements Factory<UCBasketRedeemLoyaltyPoints> {
  private final LogicModule module;

  /**
   * Resolved lazily: the constructor only stores it, and only provideInstance calls get on it.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketRedeemLoyaltyPointsFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketRedeemLoyaltyPoints get() {
    return provideInstance(module, depsProvider);
  }

  public static UCBasketRedeemLoyaltyPoints provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // Static, so code holding a module and a provider can build the object without a factory
    // instance.
    return proxyUcBasketRedeemLoyaltyPoints(module, depsProvider.get());
  }

  public static LogicModule_UcBasketRedeemLoyaltyPointsFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcBasketRedeemLoyaltyPointsFactory(module, depsProvider);
  }

  public static UCBasketRedeemLoyaltyPoints proxyUcBasketRedeemLoyaltyPoints(LogicModule instance, UseCaseDependencies deps) {
    // Rejects a null return with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.ucBasketRedeemLoyaltyPoints(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

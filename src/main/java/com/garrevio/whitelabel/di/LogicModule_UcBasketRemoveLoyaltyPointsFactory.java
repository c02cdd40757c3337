/*
 * Creates UCBasketRemoveLoyaltyPoints for injection by asking depsProvider for a
 * UseCaseDependencies and feeding it to LogicModule.ucBasketRemoveLoyaltyPoints; a null from that
 * method is turned into an exception.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLoyaltyPoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcBasketRemoveLoyaltyPointsFactory implements Factory<UCBasketRemoveLoyaltyPoints> {
  /**
   * Target of the final call; its ucBasketRemoveLoyaltyPoints method decides how the object is
   * built.
   */
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketRemoveLoyaltyPointsFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketRemoveLoyaltyPoints get() {
    // Follows the same path as calling provideInstance with this factory's own fields.
    return provideInstance(module, depsProvider);
  }

  public static UCBasketRemoveLoyaltyPoints provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // depsProvider.get runs before the module method, and its result is exactly the argument the
    // module receives.
    return proxyUcBasketRemoveLoyaltyPoints(module, depsProvider.get());
  }

  public static LogicModule_UcBasketRemoveLoyaltyPointsFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcBasketRemoveLoyaltyPointsFactory(module, depsProvider);
  }

  public static UCBasketRemoveLoyaltyPoints proxyUcBasketRemoveLoyaltyPoints(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucBasketRemoveLoyaltyPoints(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

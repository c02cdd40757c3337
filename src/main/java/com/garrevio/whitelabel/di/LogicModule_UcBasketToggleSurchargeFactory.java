/*
 * Produces UCBasketToggleSurcharge through Dagger's Factory contract: get resolves
 * UseCaseDependencies from depsProvider, hands it to LogicModule.ucBasketToggleSurcharge and
 * refuses to return null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketToggleSurcharge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcBasketToggleSurchargeFactory implements Factory<UCBasketToggleSurcharge> {
  private final LogicModule module;

  /**
   * Kept as a Provider rather than a resolved value, so each get call queries it anew.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketToggleSurchargeFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketToggleSurcharge get() {
    return provideInstance(module, depsProvider);
  }

  /**
   * Static, so other wiring code can build the object from a module and a provider without holding
   * this factory.
   */
  public static UCBasketToggleSurcharge provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcBasketToggleSurcharge(module, depsProvider.get());
  }

  public static LogicModule_UcBasketToggleSurchargeFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcBasketToggleSurchargeFactory(module, depsProvider);
  }

  public static UCBasketToggleSurcharge proxyUcBasketToggleSurcharge(LogicModule instance, UseCaseDependencies deps) {
    // If the module method returns null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(instance.ucBasketToggleSurcharge(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

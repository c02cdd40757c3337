/*
 * Produces UCBasketGet for the dependency graph: each get asks depsProvider for dependencies,
 * calls LogicModule.ucBasketGet with them and checks that the result is non-null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcBasketGetFactory implements Factory<UCBasketGet> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  /**
   * Only stores both references; no dependency is fetched until get is called.
   */
  public LogicModule_UcBasketGetFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketGet get() {
    return provideInstance(module, depsProvider);
  }

  public static UCBasketGet provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // Delegates to the static proxy, which is where the module method is actually invoked.
    return proxyUcBasketGet(module, depsProvider.get());
  }

  public static LogicModule_UcBasketGetFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcBasketGetFactory(module, depsProvider);
  }

  public static UCBasketGet proxyUcBasketGet(LogicModule instance, UseCaseDependencies deps) {
    // A null from ucBasketGet throws NullPointerException with this message here instead of being
    // returned quietly.
    return Preconditions.checkNotNull(instance.ucBasketGet(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

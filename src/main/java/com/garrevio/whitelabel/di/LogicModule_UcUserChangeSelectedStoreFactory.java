/*
 * Hands out UCUserChangeSelectedStore instances by calling LogicModule.ucUserChangeSelectedStore
 * with dependencies taken from a provider at the time of each request. The factory cannot change
 * after construction or create, and every result passes a null check before it is returned.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUserChangeSelectedStoreFactory implements Factory<UCUserChangeSelectedStore> {
  private final LogicModule module;

  /**
   * The provider is not resolved at construction, so this factory can be built before the
   * dependencies are available.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUserChangeSelectedStoreFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUserChangeSelectedStore get() {
    return provideInstance(module, depsProvider);
  }

  public static UCUserChangeSelectedStore provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcUserChangeSelectedStore(module, depsProvider.get());
  }

  public static LogicModule_UcUserChangeSelectedStoreFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUserChangeSelectedStoreFactory(module, depsProvider);
  }

  /**
   * A null result throws NullPointerException instead of being returned.
   */
  public static UCUserChangeSelectedStore proxyUcUserChangeSelectedStore(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucUserChangeSelectedStore(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies UCUpdateDriverLocation for injection by asking LogicModule.ucUpdateDriverLocation for
 * it, using a UseCaseDependencies drawn from a provider at request time. A null answer from the
 * module is rejected.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUpdateDriverLocationFactory implements Factory<UCUpdateDriverLocation> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  /**
   * Neither argument is checked; the factory just keeps both references for later get calls.
   */
  public LogicModule_UcUpdateDriverLocationFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUpdateDriverLocation get() {
    return provideInstance(module, depsProvider);
  }

  /**
   * This works without a factory instance, and the dependencies are resolved before the module
   * call.
   */
  public static UCUpdateDriverLocation provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcUpdateDriverLocation(module, depsProvider.get());
  }

  public static LogicModule_UcUpdateDriverLocationFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUpdateDriverLocationFactory(module, depsProvider);
  }

  /**
   * Non-null results pass through untouched; a null triggers NullPointerException with the message
   * shown.
   */
  public static UCUpdateDriverLocation proxyUcUpdateDriverLocation(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucUpdateDriverLocation(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies UCEndDriverShift objects: each get obtains UseCaseDependencies from depsProvider and
 * passes it to LogicModule.ucEndDriverShift, whose result must not be null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.driver.UCEndDriverShift;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcEndDriverShiftFactory implements Factory<UCEndDriverShift> {
  private final LogicModule module;

  /**
   * Asked for dependencies on every get, never at construction.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcEndDriverShiftFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCEndDriverShift get() {
    // Forwards to provideInstance; nothing is cached between calls.
    return provideInstance(module, depsProvider);
  }

  public static UCEndDriverShift provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // Dependencies are fetched first, then passed straight to the proxy.
    return proxyUcEndDriverShift(module, depsProvider.get());
  }

  public static LogicModule_UcEndDriverShiftFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // Creates the factory only; no UCEndDriverShift is built yet.
    return new LogicModule_UcEndDriverShiftFactory(module, depsProvider);
  }

  public static UCEndDriverShift proxyUcEndDriverShift(LogicModule instance, UseCaseDependencies deps) {
    // A null from ucEndDriverShift throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ucEndDriverShift(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

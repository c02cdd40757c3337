/*
 * Provides UCRestoreSession for injection through LogicModule.ucRestoreSession. It takes its
 * UseCaseDependencies argument from a provider that is resolved on each request, and it refuses a
 * null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcRestoreSessionFactory implements Factory<UCRestoreSession> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcRestoreSessionFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCRestoreSession get() {
    return provideInstance(module, depsProvider);
  }

  public static UCRestoreSession provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcRestoreSession(module, depsProvider.get());
  }

  /**
   * This is the static counterpart of the constructor: it stores the same two references and does
   * nothing else.
   */
  public static LogicModule_UcRestoreSessionFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcRestoreSessionFactory(module, depsProvider);
  }

  /**
   * This is the entry point when the dependencies are already in hand, so the provider is skipped.
   * checkNotNull passes a non-null value through unchanged and throws NullPointerException
   * otherwise.
   */
  public static UCRestoreSession proxyUcRestoreSession(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucRestoreSession(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

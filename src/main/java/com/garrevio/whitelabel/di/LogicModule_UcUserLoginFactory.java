/*
 * Supplies UCUserLogin to the Dagger graph: get() resolves UseCaseDependencies through
 * depsProvider and hands them to LogicModule.ucUserLogin. Nothing is cached here, so every get()
 * asks the provider again and calls the module method again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUserLoginFactory implements Factory<UCUserLogin> {
  /**
   * The module whose ucUserLogin method builds the use case; the static methods take it as a
   * parameter instead of reading this field.
   */
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUserLoginFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUserLogin get() {
    return provideInstance(module, depsProvider);
  }

  public static UCUserLogin provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcUserLogin(module, depsProvider.get());
  }

  public static LogicModule_UcUserLoginFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUserLoginFactory(module, depsProvider);
  }

  public static UCUserLogin proxyUcUserLogin(LogicModule instance, UseCaseDependencies deps) {
    // A null result throws NullPointerException carrying this message rather than reaching whoever
    // asked for the use case.
    return Preconditions.checkNotNull(instance.ucUserLogin(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

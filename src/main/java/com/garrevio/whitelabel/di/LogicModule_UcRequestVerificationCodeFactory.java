/*
 * Builds UCRequestVerificationCode instances on demand for Dagger by delegating to
 * LogicModule.ucRequestVerificationCode. The two fields are set once in the constructor and never
 * change. Each get reads the dependencies provider afresh and passes the result through a null
 * check.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcRequestVerificationCodeFactory implements Factory<UCRequestVerificationCode> {
  /**
   * The module is not checked for null here. A null module fails only later, when get reaches the
   * module method call.
   */
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcRequestVerificationCodeFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCRequestVerificationCode get() {
    return provideInstance(module, depsProvider);
  }

  public static UCRequestVerificationCode provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // The dependencies provider is invoked here, at request time, not when the factory is built.
    return proxyUcRequestVerificationCode(module, depsProvider.get());
  }

  public static LogicModule_UcRequestVerificationCodeFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcRequestVerificationCodeFactory(module, depsProvider);
  }

  public static UCRequestVerificationCode proxyUcRequestVerificationCode(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucRequestVerificationCode(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

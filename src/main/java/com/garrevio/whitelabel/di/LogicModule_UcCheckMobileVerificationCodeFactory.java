/*
 * Creates UCCheckMobileVerificationCode objects for injection: get obtains UseCaseDependencies
 * from depsProvider, and the static proxy passes it to LogicModule.ucCheckMobileVerificationCode
 * and rejects null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcCheckMobileVerificationCodeFactory implements Factory<UCCheckMobileVerificationCode> {
  /**
   * Module instance holding the ucCheckMobileVerificationCode method that builds the object.
   */
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  /**
   * Only stores references; a null argument shows up as NullPointerException later, when get runs.
   */
  public LogicModule_UcCheckMobileVerificationCodeFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCCheckMobileVerificationCode get() {
    return provideInstance(module, depsProvider);
  }

  public static UCCheckMobileVerificationCode provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // The provider is called first, then the module method with its result.
    return proxyUcCheckMobileVerificationCode(module, depsProvider.get());
  }

  public static LogicModule_UcCheckMobileVerificationCodeFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcCheckMobileVerificationCodeFactory(module, depsProvider);
  }

  public static UCCheckMobileVerificationCode proxyUcCheckMobileVerificationCode(LogicModule instance, UseCaseDependencies deps) {
    // A null return becomes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ucCheckMobileVerificationCode(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

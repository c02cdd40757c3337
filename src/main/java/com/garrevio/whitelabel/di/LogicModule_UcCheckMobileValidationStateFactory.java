/*
 * Supplies UCCheckMobileValidationState on request by resolving UseCaseDependencies from
 * depsProvider and giving it to LogicModule.ucCheckMobileValidationState, with a null check on the
 * returned object.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileValidationState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcCheckMobileValidationStateFactory implements Factory<UCCheckMobileValidationState> {
  private final LogicModule module;

  /**
   * Resolved per call rather than at construction, so two get calls make two depsProvider.get
   * calls.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcCheckMobileValidationStateFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCCheckMobileValidationState get() {
    // Instance entry point; it forwards its two fields to the static provideInstance.
    return provideInstance(module, depsProvider);
  }

  public static UCCheckMobileValidationState provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcCheckMobileValidationState(module, depsProvider.get());
  }

  public static LogicModule_UcCheckMobileValidationStateFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcCheckMobileValidationStateFactory(module, depsProvider);
  }

  /**
   * Can be called directly with a ready UseCaseDependencies, which skips the provider but keeps
   * the same null check.
   */
  public static UCCheckMobileValidationState proxyUcCheckMobileValidationState(LogicModule instance, UseCaseDependencies deps) {
    // Throws NullPointerException with this message on a null return.
    return Preconditions.checkNotNull(instance.ucCheckMobileValidationState(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

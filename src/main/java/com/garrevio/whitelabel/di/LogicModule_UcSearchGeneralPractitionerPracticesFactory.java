/*
 * Creates UCSearchGeneralPractitionerPractices on request by pulling UseCaseDependencies from its
 * provider and handing it to LogicModule.ucSearchGeneralPractitionerPractices, then null-checking
 * what comes back. Nothing is memoised, so repeated calls run both the provider and the module
 * method again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.UCSearchGeneralPractitionerPractices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcSearchGeneralPractitionerPracticesFactory implements Factory<UCSearchGeneralPractitionerPractices> {
  private final LogicModule module;

  /**
   * This is kept as a Provider rather than a resolved value, so the dependencies are fetched
   * lazily, at the moment get runs.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcSearchGeneralPractitionerPracticesFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCSearchGeneralPractitionerPractices get() {
    return provideInstance(module, depsProvider);
  }

  /**
   * This method is static so the same path can be reused with any module and provider without an
   * instance of this factory.
   */
  public static UCSearchGeneralPractitionerPractices provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcSearchGeneralPractitionerPractices(module, depsProvider.get());
  }

  public static LogicModule_UcSearchGeneralPractitionerPracticesFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcSearchGeneralPractitionerPracticesFactory(module, depsProvider);
  }

  public static UCSearchGeneralPractitionerPractices proxyUcSearchGeneralPractitionerPractices(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucSearchGeneralPractitionerPractices(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

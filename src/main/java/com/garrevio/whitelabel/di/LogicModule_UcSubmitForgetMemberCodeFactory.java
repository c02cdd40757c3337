/*
 * Gives out UCSubmitForgetMemberCode instances by invoking LogicModule.ucSubmitForgetMemberCode
 * with dependencies obtained from a provider at call time. The constructor or create must supply
 * both the module and the provider before get is used. A null result from the module is rejected.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.accountdeletion.UCSubmitForgetMemberCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcSubmitForgetMemberCodeFactory implements Factory<UCSubmitForgetMemberCode> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcSubmitForgetMemberCodeFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCSubmitForgetMemberCode get() {
    return provideInstance(module, depsProvider);
  }

  /**
   * The order is fixed: the provider is read first, and then the module method runs inside the
   * proxy.
   */
  public static UCSubmitForgetMemberCode provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcSubmitForgetMemberCode(module, depsProvider.get());
  }

  public static LogicModule_UcSubmitForgetMemberCodeFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcSubmitForgetMemberCodeFactory(module, depsProvider);
  }

  /**
   * This lets a caller that holds resolved dependencies reach the same null-checked module call
   * directly.
   */
  public static UCSubmitForgetMemberCode proxyUcSubmitForgetMemberCode(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucSubmitForgetMemberCode(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

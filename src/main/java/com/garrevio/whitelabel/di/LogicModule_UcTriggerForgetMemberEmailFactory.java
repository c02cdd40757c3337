/*
 * Returns UCTriggerForgetMemberEmail objects on demand. get passes the stored LogicModule and
 * dependency provider to provideInstance, which resolves the dependencies and calls
 * ucTriggerForgetMemberEmail through a null-checking proxy. The factory keeps no result, so each
 * request runs that chain again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.accountdeletion.UCTriggerForgetMemberEmail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcTriggerForgetMemberEmailFactory implements Factory<UCTriggerForgetMemberEmail> {
  private final LogicModule module;

  /**
   * This provider is consulted on every get, so a provider that returns different dependencies
   * over time yields use cases built from different inputs.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcTriggerForgetMemberEmailFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCTriggerForgetMemberEmail get() {
    return provideInstance(module, depsProvider);
  }

  public static UCTriggerForgetMemberEmail provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcTriggerForgetMemberEmail(module, depsProvider.get());
  }

  public static LogicModule_UcTriggerForgetMemberEmailFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcTriggerForgetMemberEmailFactory(module, depsProvider);
  }

  /**
   * A null result from the module ends in NullPointerException rather than being passed on.
   */
  public static UCTriggerForgetMemberEmail proxyUcTriggerForgetMemberEmail(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucTriggerForgetMemberEmail(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

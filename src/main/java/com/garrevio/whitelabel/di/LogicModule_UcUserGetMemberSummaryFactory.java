/*
 * Supplies UCUserGetMemberSummary on request by delegating to LogicModule.ucUserGetMemberSummary.
 * A UseCaseDependencies is resolved from the held provider each time, and a null result is turned
 * into an exception.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUserGetMemberSummaryFactory implements Factory<UCUserGetMemberSummary> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  /**
   * The constructor only stores the references; no work or lookup happens until get.
   */
  public LogicModule_UcUserGetMemberSummaryFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUserGetMemberSummary get() {
    return provideInstance(module, depsProvider);
  }

  public static UCUserGetMemberSummary provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // The dependencies are resolved here, once per call, before the module method runs.
    return proxyUcUserGetMemberSummary(module, depsProvider.get());
  }

  public static LogicModule_UcUserGetMemberSummaryFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUserGetMemberSummaryFactory(module, depsProvider);
  }

  /**
   * checkNotNull hands back the module's value if it is non-null and throws NullPointerException
   * with this message otherwise.
   */
  public static UCUserGetMemberSummary proxyUcUserGetMemberSummary(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucUserGetMemberSummary(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

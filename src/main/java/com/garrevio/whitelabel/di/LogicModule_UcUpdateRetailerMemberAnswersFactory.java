/*
 * Produces UCUpdateRetailerMemberAnswers for injection. Control passes from get to
 * provideInstance, which fetches UseCaseDependencies from the held provider, and then to
 * proxyUcUpdateRetailerMemberAnswers. That proxy calls LogicModule.ucUpdateRetailerMemberAnswers
 * and throws if the module returns null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCUpdateRetailerMemberAnswers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUpdateRetailerMemberAnswersFactory implements Factory<UCUpdateRetailerMemberAnswers> {
  private final LogicModule module;

  /**
   * This is a Provider, not a value, so the lookup is deferred until get and repeated on each
   * call.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUpdateRetailerMemberAnswersFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUpdateRetailerMemberAnswers get() {
    return provideInstance(module, depsProvider);
  }

  public static UCUpdateRetailerMemberAnswers provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcUpdateRetailerMemberAnswers(module, depsProvider.get());
  }

  public static LogicModule_UcUpdateRetailerMemberAnswersFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUpdateRetailerMemberAnswersFactory(module, depsProvider);
  }

  /**
   * This is usable without a provider when the caller already has the dependencies. The null check
   * is the only step it adds to the module call.
   */
  public static UCUpdateRetailerMemberAnswers proxyUcUpdateRetailerMemberAnswers(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucUpdateRetailerMemberAnswers(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

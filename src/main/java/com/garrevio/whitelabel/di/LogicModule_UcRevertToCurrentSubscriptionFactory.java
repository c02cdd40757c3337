/*
 * Yields UCRevertToCurrentSubscription objects by calling
 * LogicModule.ucRevertToCurrentSubscription. The call path runs from get to provideInstance to the
 * static proxy. The only shared state is the final module and provider pair set by the constructor
 * or create.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcRevertToCurrentSubscriptionFactory implements Factory<UCRevertToCurrentSubscription> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcRevertToCurrentSubscriptionFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * This satisfies Dagger's Factory, which is a javax.inject.Provider, so a graph can ask this
   * object for the use case.
   */
  @Override
  public UCRevertToCurrentSubscription get() {
    return provideInstance(module, depsProvider);
  }

  public static UCRevertToCurrentSubscription provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcRevertToCurrentSubscription(module, depsProvider.get());
  }

  public static LogicModule_UcRevertToCurrentSubscriptionFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcRevertToCurrentSubscriptionFactory(module, depsProvider);
  }

  /**
   * The module's result is checked, not wrapped: a null leads to NullPointerException with the
   * message shown.
   */
  public static UCRevertToCurrentSubscription proxyUcRevertToCurrentSubscription(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucRevertToCurrentSubscription(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

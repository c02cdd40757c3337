/*
 * Hands UCCancelSubscription objects to the dependency graph: the current UseCaseDependencies from
 * depsProvider goes to LogicModule.ucCancelSubscription, and a null result raises an exception.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcCancelSubscriptionFactory implements Factory<UCCancelSubscription> {
  /**
   * Final reference to the module whose ucCancelSubscription method does the construction.
   */
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcCancelSubscriptionFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCCancelSubscription get() {
    // Runs the full build every time; nothing is remembered between calls.
    return provideInstance(module, depsProvider);
  }

  public static UCCancelSubscription provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcCancelSubscription(module, depsProvider.get());
  }

  public static LogicModule_UcCancelSubscriptionFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // Builds only the factory; no UCCancelSubscription exists until get is called.
    return new LogicModule_UcCancelSubscriptionFactory(module, depsProvider);
  }

  public static UCCancelSubscription proxyUcCancelSubscription(LogicModule instance, UseCaseDependencies deps) {
    // checkNotNull passes a non-null result through and otherwise throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.ucCancelSubscription(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies UCUpdateSubscription to a Dagger graph by calling LogicModule.ucUpdateSubscription with
 * a UseCaseDependencies fetched from a provider when requested. A null return from the module is
 * refused with an exception.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUpdateSubscriptionFactory implements Factory<UCUpdateSubscription> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  /**
   * Both arguments are kept unchanged and nothing here checks them, so a null module fails on the
   * first get.
   */
  public LogicModule_UcUpdateSubscriptionFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUpdateSubscription get() {
    return provideInstance(module, depsProvider);
  }

  public static UCUpdateSubscription provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcUpdateSubscription(module, depsProvider.get());
  }

  public static LogicModule_UcUpdateSubscriptionFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUpdateSubscriptionFactory(module, depsProvider);
  }

  /**
   * Returns the module's object as it is when it is non-null; otherwise it throws
   * NullPointerException with the message below.
   */
  public static UCUpdateSubscription proxyUcUpdateSubscription(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucUpdateSubscription(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

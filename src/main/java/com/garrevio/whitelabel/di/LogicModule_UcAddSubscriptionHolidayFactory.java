/*
 * Supplies the UCAddSubscriptionHoliday use case. get() passes the module and depsProvider to
 * provideInstance, which resolves UseCaseDependencies and calls ucAddSubscriptionHoliday on the
 * LogicModule through the proxy. Nothing is cached, so each get() asks the provider and the module
 * again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcAddSubscriptionHolidayFactory implements Factory<UCAddSubscriptionHoliday> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcAddSubscriptionHolidayFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCAddSubscriptionHoliday get() {
    return provideInstance(module, depsProvider);
  }

  public static UCAddSubscriptionHoliday provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // The UseCaseDependencies is resolved first and passed straight through. This factory does not
    // inspect or alter it.
    return proxyUcAddSubscriptionHoliday(module, depsProvider.get());
  }

  public static LogicModule_UcAddSubscriptionHolidayFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcAddSubscriptionHolidayFactory(module, depsProvider);
  }

  public static UCAddSubscriptionHoliday proxyUcAddSubscriptionHoliday(LogicModule instance,
      UseCaseDependencies deps) {
    // A null result from ucAddSubscriptionHoliday(deps) leads to a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.ucAddSubscriptionHoliday(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

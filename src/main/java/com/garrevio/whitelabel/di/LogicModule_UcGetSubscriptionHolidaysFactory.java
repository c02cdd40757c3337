/*
 * Supplies UCGetSubscriptionHolidays to the Dagger graph by handing
 * LogicModule.ucGetSubscriptionHolidays a UseCaseDependencies from depsProvider. Control runs get,
 * then provideInstance, then proxyUcGetSubscriptionHolidays. Nothing is cached here, so each get()
 * fetches the dependencies again and calls the module method again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcGetSubscriptionHolidaysFactory implements Factory<UCGetSubscriptionHolidays> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetSubscriptionHolidaysFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetSubscriptionHolidays get() {
    return provideInstance(module, depsProvider);
  }

  public static UCGetSubscriptionHolidays provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // depsProvider.get() runs on every call, so whether the same UseCaseDependencies comes back
    // each time depends on that provider.
    return proxyUcGetSubscriptionHolidays(module, depsProvider.get());
  }

  public static LogicModule_UcGetSubscriptionHolidaysFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetSubscriptionHolidaysFactory(module, depsProvider);
  }

  public static UCGetSubscriptionHolidays proxyUcGetSubscriptionHolidays(LogicModule instance, UseCaseDependencies deps) {
    // A null return raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ucGetSubscriptionHolidays(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

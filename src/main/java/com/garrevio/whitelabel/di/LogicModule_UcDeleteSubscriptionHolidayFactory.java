/*
 * Builds UCDeleteSubscriptionHoliday on request: get resolves UseCaseDependencies from
 * depsProvider, and the static proxy calls LogicModule.ucDeleteSubscriptionHoliday with it and
 * rejects a null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcDeleteSubscriptionHolidayFactory implements Factory<UCDeleteSubscriptionHoliday> {
  private final LogicModule module;

  /**
   * Stored as a Provider, so dependencies are looked up at build time, once per get.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcDeleteSubscriptionHolidayFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCDeleteSubscriptionHoliday get() {
    // No state changes here; repeated calls simply rerun the module method.
    return provideInstance(module, depsProvider);
  }

  public static UCDeleteSubscriptionHoliday provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcDeleteSubscriptionHoliday(module, depsProvider.get());
  }

  public static LogicModule_UcDeleteSubscriptionHolidayFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // Static wrapper for the constructor; it creates the factory without touching the provider.
    return new LogicModule_UcDeleteSubscriptionHolidayFactory(module, depsProvider);
  }

  public static UCDeleteSubscriptionHoliday proxyUcDeleteSubscriptionHoliday(LogicModule instance, UseCaseDependencies deps) {
    // Non-null results pass through; a null throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ucDeleteSubscriptionHoliday(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

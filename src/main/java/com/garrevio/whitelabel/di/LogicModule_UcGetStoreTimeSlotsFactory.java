/*
 * Builds UCGetStoreTimeSlots for injection by passing LogicModule.ucGetStoreTimeSlots the
 * UseCaseDependencies that depsProvider yields. A call to get goes through provideInstance and
 * then proxyUcGetStoreTimeSlots. No instance is retained, so every get() repeats the provider
 * lookup and the module call.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcGetStoreTimeSlotsFactory implements Factory<UCGetStoreTimeSlots> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetStoreTimeSlotsFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetStoreTimeSlots get() {
    return provideInstance(module, depsProvider);
  }

  public static UCGetStoreTimeSlots provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcGetStoreTimeSlots(module, depsProvider.get());
  }

  public static LogicModule_UcGetStoreTimeSlotsFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetStoreTimeSlotsFactory(module, depsProvider);
  }

  public static UCGetStoreTimeSlots proxyUcGetStoreTimeSlots(LogicModule instance, UseCaseDependencies deps) {
    // Rejects a null from ucGetStoreTimeSlots with a NullPointerException carrying this message,
    // so consumers of get() can rely on a non-null result.
    return Preconditions.checkNotNull(instance.ucGetStoreTimeSlots(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces UCSetCustomerArrival for injection by delegating to LogicModule.ucSetCustomerArrival
 * with dependencies read from a provider. get, provideInstance and the static proxy form one
 * chain, and a null from the module stops that chain with an exception.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.arrival.UCSetCustomerArrival;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcSetCustomerArrivalFactory implements Factory<UCSetCustomerArrival> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  /**
   * Both arguments are stored as given and neither is validated, so a null shows up only when get
   * is first called.
   */
  public LogicModule_UcSetCustomerArrivalFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCSetCustomerArrival get() {
    return provideInstance(module, depsProvider);
  }

  public static UCSetCustomerArrival provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // depsProvider.get runs before the module method, so a failure there prevents the module call.
    return proxyUcSetCustomerArrival(module, depsProvider.get());
  }

  public static LogicModule_UcSetCustomerArrivalFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcSetCustomerArrivalFactory(module, depsProvider);
  }

  public static UCSetCustomerArrival proxyUcSetCustomerArrival(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucSetCustomerArrival(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

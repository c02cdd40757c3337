/*
 * Creates UCConfirmPayment objects for injection: get fetches UseCaseDependencies from
 * depsProvider, and LogicModule.ucConfirmPayment turns it into the object, which must be non-null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.orders.UCConfirmPayment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcConfirmPaymentFactory implements Factory<UCConfirmPayment> {
  private final LogicModule module;

  /**
   * Provider of the dependencies, asked again on each build.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcConfirmPaymentFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCConfirmPayment get() {
    return provideInstance(module, depsProvider);
  }

  public static UCConfirmPayment provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // Fetches the dependencies first, then passes them straight to the proxy.
    return proxyUcConfirmPayment(module, depsProvider.get());
  }

  public static LogicModule_UcConfirmPaymentFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // Makes a factory only; no UCConfirmPayment is created until get is called.
    return new LogicModule_UcConfirmPaymentFactory(module, depsProvider);
  }

  public static UCConfirmPayment proxyUcConfirmPayment(LogicModule instance, UseCaseDependencies deps) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ucConfirmPayment(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

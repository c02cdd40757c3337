/*
 * Supplies UCOrderVerifyPayment objects to a Dagger object graph by calling
 * LogicModule.ucOrderVerifyPayment with a UseCaseDependencies taken from a provider. Control runs
 * from get to provideInstance and then to proxyUcOrderVerifyPayment, which rejects a null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcOrderVerifyPaymentFactory implements Factory<UCOrderVerifyPayment> {
  private final LogicModule module;

  /**
   * This provider is kept unresolved and is read once per request, so the dependencies are looked
   * up each time get runs rather than when the factory is built.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcOrderVerifyPaymentFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCOrderVerifyPayment get() {
    return provideInstance(module, depsProvider);
  }

  public static UCOrderVerifyPayment provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcOrderVerifyPayment(module, depsProvider.get());
  }

  public static LogicModule_UcOrderVerifyPaymentFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcOrderVerifyPaymentFactory(module, depsProvider);
  }

  /**
   * This method works with dependencies that are already resolved. If the module method returns
   * null, checkNotNull throws NullPointerException with the given message instead of returning
   * null.
   */
  public static UCOrderVerifyPayment proxyUcOrderVerifyPayment(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucOrderVerifyPayment(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

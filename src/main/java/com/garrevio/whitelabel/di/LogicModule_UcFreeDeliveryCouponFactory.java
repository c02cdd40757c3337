/*
 * Supplies UCFreeDeliveryCoupon to the Dagger graph by passing a UseCaseDependencies taken from
 * depsProvider into LogicModule.ucFreeDeliveryCoupon. Control runs from get to provideInstance to
 * proxyUcFreeDeliveryCoupon. Nothing is cached here, so every get() resolves the dependencies
 * again and calls the module method again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryCoupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcFreeDeliveryCouponFactory implements Factory<UCFreeDeliveryCoupon> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcFreeDeliveryCouponFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCFreeDeliveryCoupon get() {
    return provideInstance(module, depsProvider);
  }

  public static UCFreeDeliveryCoupon provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcFreeDeliveryCoupon(module, depsProvider.get());
  }

  public static LogicModule_UcFreeDeliveryCouponFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcFreeDeliveryCouponFactory(module, depsProvider);
  }

  public static UCFreeDeliveryCoupon proxyUcFreeDeliveryCoupon(LogicModule instance, UseCaseDependencies deps) {
    // A null from the module method stops here as a NullPointerException carrying this message, so
    // get() never hands null to a consumer.
    return Preconditions.checkNotNull(instance.ucFreeDeliveryCoupon(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

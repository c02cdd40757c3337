/*
 * Lets Dagger obtain UCBasketApplyCoupon by pulling a UseCaseDependencies from depsProvider and
 * passing it to LogicModule.ucBasketApplyCoupon. get, provideInstance and the proxy method form
 * one chain, and only the proxy touches the module. The factory caches nothing; the component
 * applies the @Singleton caching of the result around it.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcBasketApplyCouponFactory implements Factory<UCBasketApplyCoupon> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketApplyCouponFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketApplyCoupon get() {
    return provideInstance(module, depsProvider);
  }

  public static UCBasketApplyCoupon provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // depsProvider.get runs on every call, so the deps passed in is shared only if its own binding
    // is scoped.
    return proxyUcBasketApplyCoupon(module, depsProvider.get());
  }

  public static LogicModule_UcBasketApplyCouponFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcBasketApplyCouponFactory(module, depsProvider);
  }

  public static UCBasketApplyCoupon proxyUcBasketApplyCoupon(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucBasketApplyCoupon(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

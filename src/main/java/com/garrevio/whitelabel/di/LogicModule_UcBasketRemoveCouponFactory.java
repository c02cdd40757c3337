/*
 * Hands the current UseCaseDependencies to LogicModule.ucBasketRemoveCoupon each time a
 * UCBasketRemoveCoupon is requested, and fails fast if that method yields null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveCoupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcBasketRemoveCouponFactory implements Factory<UCBasketRemoveCoupon> {
  /**
   * The module that supplies ucBasketRemoveCoupon; the field is final, so it is fixed for this
   * factory's lifetime.
   */
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketRemoveCouponFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketRemoveCoupon get() {
    // Every call repeats the whole build; any reuse of instances would have to come from the
    // module method or the caller.
    return provideInstance(module, depsProvider);
  }

  public static UCBasketRemoveCoupon provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcBasketRemoveCoupon(module, depsProvider.get());
  }

  public static LogicModule_UcBasketRemoveCouponFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcBasketRemoveCouponFactory(module, depsProvider);
  }

  public static UCBasketRemoveCoupon proxyUcBasketRemoveCoupon(LogicModule instance, UseCaseDependencies deps) {
    // checkNotNull returns its argument unchanged when it is non-null and otherwise throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ucBasketRemoveCoupon(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}

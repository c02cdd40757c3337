/*
 * Hands out CouponPresenter objects from AppModule.couponPresenter(), with get() and
 * provideInstance only forwarding the module to proxyCouponPresenter.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.fragments.voucher.CouponPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_CouponPresenterFactory implements Factory<CouponPresenter> {
  private final AppModule module;

  public AppModule_CouponPresenterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CouponPresenter get() {
    return provideInstance(module);
  }

  public static CouponPresenter provideInstance(AppModule module) {
    return proxyCouponPresenter(module);
  }

  public static AppModule_CouponPresenterFactory create(AppModule module) {
    return new AppModule_CouponPresenterFactory(module);
  }

  /**
   * Holds no presenter between calls, so every request asks the module again; null from the module
   * becomes a NullPointerException.
   */
  public static CouponPresenter proxyCouponPresenter(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.couponPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Sets the three injectable fields of an existing CouponPresenter: the coupon apply use case, the
 * coupon remove use case and the progress stack. injectMembers takes one value from each Provider
 * and passes it to a static setter, and those setters can also be called directly with ready
 * objects. Nothing is checked for null, and calling injectMembers again overwrites all three
 * fields.
 */
package com.garrevio.whitelabel.fragments.voucher;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveCoupon;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponPresenter_MembersInjector implements MembersInjector<CouponPresenter> {
  /**
   * The injector holds Providers rather than values, so each injectMembers call asks them again;
   * whether that returns a new or a shared object depends on how each Provider is bound.
   */
  private final Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider;

  private final Provider<UCBasketRemoveCoupon> ucBasketRemoveCouponProvider;

  private final Provider<ProgressStack> progressStackProvider;

  public CouponPresenter_MembersInjector(Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider,
      Provider<UCBasketRemoveCoupon> ucBasketRemoveCouponProvider,
      Provider<ProgressStack> progressStackProvider) {
    this.ucBasketApplyCouponProvider = ucBasketApplyCouponProvider;
    this.ucBasketRemoveCouponProvider = ucBasketRemoveCouponProvider;
    this.progressStackProvider = progressStackProvider;
  }

  public static MembersInjector<CouponPresenter> create(
      Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider,
      Provider<UCBasketRemoveCoupon> ucBasketRemoveCouponProvider,
      Provider<ProgressStack> progressStackProvider) {
    return new CouponPresenter_MembersInjector(ucBasketApplyCouponProvider, ucBasketRemoveCouponProvider, progressStackProvider);
  }

  @Override
  public void injectMembers(CouponPresenter instance) {
    // The three fields are filled in declaration order, apply, remove, then progress stack; if a
    // Provider throws, the fields before it are already set and the ones after it are not.
    injectUcBasketApplyCoupon(instance, ucBasketApplyCouponProvider.get());
    injectUcBasketRemoveCoupon(instance, ucBasketRemoveCouponProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
  }

  public static void injectUcBasketApplyCoupon(CouponPresenter instance,
      UCBasketApplyCoupon ucBasketApplyCoupon) {
    // This writes the field directly, so CouponPresenter.ucBasketApplyCoupon must stay visible
    // within this package; making it private would stop this class from compiling.
    instance.ucBasketApplyCoupon = ucBasketApplyCoupon;
  }

  public static void injectUcBasketRemoveCoupon(CouponPresenter instance,
      UCBasketRemoveCoupon ucBasketRemoveCoupon) {
    instance.ucBasketRemoveCoupon = ucBasketRemoveCoupon;
  }

  public static void injectProgressStack(CouponPresenter instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }
}

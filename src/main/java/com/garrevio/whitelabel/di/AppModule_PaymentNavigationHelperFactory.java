/*
 * Supplies a PaymentNavigationHelper by asking AppModule.paymentNavigationHelper on every get().
 * There are no other dependencies, and nothing is kept between calls, so each call gets whatever
 * the module method returns at that moment.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.fragments.checkout.PaymentNavigationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_PaymentNavigationHelperFactory implements Factory<PaymentNavigationHelper> {
  private final AppModule module;

  public AppModule_PaymentNavigationHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PaymentNavigationHelper get() {
    return provideInstance(module);
  }

  public static PaymentNavigationHelper provideInstance(AppModule module) {
    return proxyPaymentNavigationHelper(module);
  }

  public static AppModule_PaymentNavigationHelperFactory create(AppModule module) {
    return new AppModule_PaymentNavigationHelperFactory(module);
  }

  public static PaymentNavigationHelper proxyPaymentNavigationHelper(AppModule instance) {
    // The null check happens at provision time, so a module that returns null fails here with a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.paymentNavigationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

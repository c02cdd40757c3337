/*
 * Hands out the PaymentsMethodsCache that AppModule.paymentsMethodsCache returns, calling it again
 * on every get(). The factory itself stores no cache, so whether one is shared depends on the
 * module or on what wraps this factory.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.payments.PaymentsMethodsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_PaymentsMethodsCacheFactory implements Factory<PaymentsMethodsCache> {
  private final AppModule module;

  public AppModule_PaymentsMethodsCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PaymentsMethodsCache get() {
    return provideInstance(module);
  }

  public static PaymentsMethodsCache provideInstance(AppModule module) {
    return proxyPaymentsMethodsCache(module);
  }

  public static AppModule_PaymentsMethodsCacheFactory create(AppModule module) {
    return new AppModule_PaymentsMethodsCacheFactory(module);
  }

  public static PaymentsMethodsCache proxyPaymentsMethodsCache(AppModule instance) {
    // checkNotNull rejects a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.paymentsMethodsCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

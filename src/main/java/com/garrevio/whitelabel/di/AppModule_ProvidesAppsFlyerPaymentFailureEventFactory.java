/*
 * Supplies AppsFlyerPaymentFailureEvent objects. get() passes the held AppModule to
 * provideInstance, which reaches the proxy method. The proxy calls the module's provider method
 * and rejects a null result. The factory keeps no result, so each get() calls the module again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerPaymentFailureEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerPaymentFailureEventFactory implements Factory<AppsFlyerPaymentFailureEvent> {
  /**
   * This is assigned once in the constructor with no null check. A null module fails only on
   * get().
   */
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerPaymentFailureEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerPaymentFailureEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerPaymentFailureEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerPaymentFailureEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerPaymentFailureEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerPaymentFailureEventFactory(module);
  }

  /**
   * The module result is passed through Preconditions, and a null result throws a
   * NullPointerException with the message below.
   */
  public static AppsFlyerPaymentFailureEvent proxyProvidesAppsFlyerPaymentFailureEvent(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerPaymentFailureEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

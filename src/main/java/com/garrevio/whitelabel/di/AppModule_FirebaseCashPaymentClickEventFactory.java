/*
 * Gives Dagger FirebaseCashPaymentClickEvent objects: get() passes the stored AppModule to
 * provideInstance, which forwards it to the proxy that calls the module.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseCashPaymentClickEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseCashPaymentClickEventFactory implements Factory<FirebaseCashPaymentClickEvent> {
  /**
   * Fixed at construction; a null module is accepted here and only fails, as a
   * NullPointerException, when get() first calls into it.
   */
  private final AppModule module;

  public AppModule_FirebaseCashPaymentClickEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCashPaymentClickEvent get() {
    return provideInstance(module);
  }

  public static FirebaseCashPaymentClickEvent provideInstance(AppModule module) {
    return proxyFirebaseCashPaymentClickEvent(module);
  }

  public static AppModule_FirebaseCashPaymentClickEventFactory create(AppModule module) {
    return new AppModule_FirebaseCashPaymentClickEventFactory(module);
  }

  public static FirebaseCashPaymentClickEvent proxyFirebaseCashPaymentClickEvent(AppModule instance) {
    // Null from the module becomes a NullPointerException here, with this message.
    return Preconditions.checkNotNull(instance.firebaseCashPaymentClickEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides FirebaseCardPaymentFailedEvent values for injection by delegating to AppModule; the
 * static create and proxy methods let callers build the factory or reach the module without an
 * existing instance.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseCardPaymentFailedEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseCardPaymentFailedEventFactory implements Factory<FirebaseCardPaymentFailedEvent> {
  private final AppModule module;

  public AppModule_FirebaseCardPaymentFailedEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCardPaymentFailedEvent get() {
    return provideInstance(module);
  }

  public static FirebaseCardPaymentFailedEvent provideInstance(AppModule module) {
    return proxyFirebaseCardPaymentFailedEvent(module);
  }

  public static AppModule_FirebaseCardPaymentFailedEventFactory create(AppModule module) {
    return new AppModule_FirebaseCardPaymentFailedEventFactory(module);
  }

  public static FirebaseCardPaymentFailedEvent proxyFirebaseCardPaymentFailedEvent(AppModule instance) {
    // The module method runs once per get(), with no stored result, and a null return fails fast
    // as a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.firebaseCardPaymentFailedEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

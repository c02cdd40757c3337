/*
 * Produces FirebaseChooseTimePaymentEvent instances for the dependency graph by wrapping one
 * AppModule and forwarding each request to its firebaseChooseTimePaymentEvent method.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseChooseTimePaymentEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseChooseTimePaymentEventFactory implements Factory<FirebaseChooseTimePaymentEvent> {
  private final AppModule module;

  public AppModule_FirebaseChooseTimePaymentEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseChooseTimePaymentEvent get() {
    // Delegates to the static path so instance and static callers share one lookup; every call
    // reaches the module again, as no value is kept.
    return provideInstance(module);
  }

  public static FirebaseChooseTimePaymentEvent provideInstance(AppModule module) {
    return proxyFirebaseChooseTimePaymentEvent(module);
  }

  public static AppModule_FirebaseChooseTimePaymentEventFactory create(AppModule module) {
    return new AppModule_FirebaseChooseTimePaymentEventFactory(module);
  }

  public static FirebaseChooseTimePaymentEvent proxyFirebaseChooseTimePaymentEvent(AppModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.firebaseChooseTimePaymentEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

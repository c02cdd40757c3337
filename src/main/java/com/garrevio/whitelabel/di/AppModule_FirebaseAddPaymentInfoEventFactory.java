/*
 * Produces FirebaseAddPaymentInfoEvent objects for Dagger from
 * AppModule.firebaseAddPaymentInfoEvent. Requests flow from get() into provideInstance and
 * proxyFirebaseAddPaymentInfoEvent; the factory holds only the module, so whether an event is
 * reused or fresh is settled in AppModule.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseAddPaymentInfoEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseAddPaymentInfoEventFactory implements Factory<FirebaseAddPaymentInfoEvent> {
  private final AppModule module;

  public AppModule_FirebaseAddPaymentInfoEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAddPaymentInfoEvent get() {
    return provideInstance(module);
  }

  public static FirebaseAddPaymentInfoEvent provideInstance(AppModule module) {
    return proxyFirebaseAddPaymentInfoEvent(module);
  }

  public static AppModule_FirebaseAddPaymentInfoEventFactory create(AppModule module) {
    return new AppModule_FirebaseAddPaymentInfoEventFactory(module);
  }

  public static FirebaseAddPaymentInfoEvent proxyFirebaseAddPaymentInfoEvent(AppModule instance) {
    // checkNotNull throws NullPointerException with this message when the module method yields
    // null.
    return Preconditions.checkNotNull(instance.firebaseAddPaymentInfoEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

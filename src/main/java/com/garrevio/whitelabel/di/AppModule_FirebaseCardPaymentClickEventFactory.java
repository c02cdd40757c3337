/*
 * Hands Dagger FirebaseCardPaymentClickEvent instances obtained from the wrapped AppModule,
 * routing get() through provideInstance to the static proxy that does the real call.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseCardPaymentClickEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseCardPaymentClickEventFactory implements Factory<FirebaseCardPaymentClickEvent> {
  private final AppModule module;

  public AppModule_FirebaseCardPaymentClickEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCardPaymentClickEvent get() {
    return provideInstance(module);
  }

  public static FirebaseCardPaymentClickEvent provideInstance(AppModule module) {
    return proxyFirebaseCardPaymentClickEvent(module);
  }

  public static AppModule_FirebaseCardPaymentClickEventFactory create(AppModule module) {
    return new AppModule_FirebaseCardPaymentClickEventFactory(module);
  }

  public static FirebaseCardPaymentClickEvent proxyFirebaseCardPaymentClickEvent(AppModule instance) {
    // Each get() reaches this line and invokes firebaseCardPaymentClickEvent() afresh; a null
    // result is turned into a NullPointerException carrying this message rather than passed on.
    return Preconditions.checkNotNull(instance.firebaseCardPaymentClickEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

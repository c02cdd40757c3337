/*
 * Supplies FirebaseAddToCartEvent instances for Dagger from AppModule.firebaseAddToCartEvent, with
 * get() forwarding through provideInstance to proxyFirebaseAddToCartEvent and keeping no result
 * between calls.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseAddToCartEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseAddToCartEventFactory implements Factory<FirebaseAddToCartEvent> {
  private final AppModule module;

  public AppModule_FirebaseAddToCartEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAddToCartEvent get() {
    return provideInstance(module);
  }

  public static FirebaseAddToCartEvent provideInstance(AppModule module) {
    return proxyFirebaseAddToCartEvent(module);
  }

  public static AppModule_FirebaseAddToCartEventFactory create(AppModule module) {
    return new AppModule_FirebaseAddToCartEventFactory(module);
  }

  public static FirebaseAddToCartEvent proxyFirebaseAddToCartEvent(AppModule instance) {
    // Turns a null result from the module into a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.firebaseAddToCartEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

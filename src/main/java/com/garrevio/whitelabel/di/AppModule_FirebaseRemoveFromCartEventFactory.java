/*
 * Gives Dagger FirebaseRemoveFromCartEvent objects from a stored AppModule; create and the
 * constructor build the factory, and get() reaches the module through provideInstance and the
 * proxy.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseRemoveFromCartEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseRemoveFromCartEventFactory implements Factory<FirebaseRemoveFromCartEvent> {
  private final AppModule module;

  public AppModule_FirebaseRemoveFromCartEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoveFromCartEvent get() {
    return provideInstance(module);
  }

  public static FirebaseRemoveFromCartEvent provideInstance(AppModule module) {
    return proxyFirebaseRemoveFromCartEvent(module);
  }

  public static AppModule_FirebaseRemoveFromCartEventFactory create(AppModule module) {
    return new AppModule_FirebaseRemoveFromCartEventFactory(module);
  }

  public static FirebaseRemoveFromCartEvent proxyFirebaseRemoveFromCartEvent(AppModule instance) {
    // No result is kept, so each call hits firebaseRemoveFromCartEvent() again; a null turns into
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.firebaseRemoveFromCartEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

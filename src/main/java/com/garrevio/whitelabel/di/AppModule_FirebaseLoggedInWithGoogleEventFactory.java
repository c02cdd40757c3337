/*
 * Supplies FirebaseLoggedInWithGoogleEvent instances from the wrapped AppModule; create mirrors
 * the constructor, and the static methods let the same lookup run without a factory object.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseLoggedInWithGoogleEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseLoggedInWithGoogleEventFactory implements Factory<FirebaseLoggedInWithGoogleEvent> {
  private final AppModule module;

  public AppModule_FirebaseLoggedInWithGoogleEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseLoggedInWithGoogleEvent get() {
    return provideInstance(module);
  }

  public static FirebaseLoggedInWithGoogleEvent provideInstance(AppModule module) {
    return proxyFirebaseLoggedInWithGoogleEvent(module);
  }

  public static AppModule_FirebaseLoggedInWithGoogleEventFactory create(AppModule module) {
    return new AppModule_FirebaseLoggedInWithGoogleEventFactory(module);
  }

  public static FirebaseLoggedInWithGoogleEvent proxyFirebaseLoggedInWithGoogleEvent(AppModule instance) {
    // Each call reaches the module anew; a null result triggers NullPointerException carrying this
    // message, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.firebaseLoggedInWithGoogleEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

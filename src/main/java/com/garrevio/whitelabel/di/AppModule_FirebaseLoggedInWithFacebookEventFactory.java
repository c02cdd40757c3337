/*
 * Delivers FirebaseLoggedInWithFacebookEvent objects to Dagger by asking a stored AppModule;
 * get(), provideInstance and the proxy pass the module along until the one call into it.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseLoggedInWithFacebookEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseLoggedInWithFacebookEventFactory implements Factory<FirebaseLoggedInWithFacebookEvent> {
  private final AppModule module;

  public AppModule_FirebaseLoggedInWithFacebookEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseLoggedInWithFacebookEvent get() {
    return provideInstance(module);
  }

  public static FirebaseLoggedInWithFacebookEvent provideInstance(AppModule module) {
    return proxyFirebaseLoggedInWithFacebookEvent(module);
  }

  public static AppModule_FirebaseLoggedInWithFacebookEventFactory create(AppModule module) {
    return new AppModule_FirebaseLoggedInWithFacebookEventFactory(module);
  }

  public static FirebaseLoggedInWithFacebookEvent proxyFirebaseLoggedInWithFacebookEvent(AppModule instance) {
    // Runs firebaseLoggedInWithFacebookEvent() once per request and guards its result, so a null
    // turns into a NullPointerException with this text instead of a returned null.
    return Preconditions.checkNotNull(instance.firebaseLoggedInWithFacebookEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

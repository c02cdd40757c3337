/*
 * Gives the dependency graph FirebaseOneTimePasswordPresentedEvent objects by wrapping one
 * AppModule; get() hands that module to provideInstance, which passes it to the proxy holding the
 * actual call.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordPresentedEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseOneTimePasswordPresentedEventFactory implements Factory<FirebaseOneTimePasswordPresentedEvent> {
  private final AppModule module;

  public AppModule_FirebaseOneTimePasswordPresentedEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseOneTimePasswordPresentedEvent get() {
    return provideInstance(module);
  }

  public static FirebaseOneTimePasswordPresentedEvent provideInstance(AppModule module) {
    return proxyFirebaseOneTimePasswordPresentedEvent(module);
  }

  public static AppModule_FirebaseOneTimePasswordPresentedEventFactory create(AppModule module) {
    return new AppModule_FirebaseOneTimePasswordPresentedEventFactory(module);
  }

  public static FirebaseOneTimePasswordPresentedEvent proxyFirebaseOneTimePasswordPresentedEvent(AppModule instance) {
    // With no caching here, every get() invokes firebaseOneTimePasswordPresentedEvent() again, and
    // a null result raises NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(instance.firebaseOneTimePasswordPresentedEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies FirebaseOneTimePasswordSignedInEvent to Dagger by delegating to a stored AppModule; the
 * instance get() and the static provideInstance share one path ending in the proxy call.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordSignedInEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseOneTimePasswordSignedInEventFactory implements Factory<FirebaseOneTimePasswordSignedInEvent> {
  private final AppModule module;

  public AppModule_FirebaseOneTimePasswordSignedInEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseOneTimePasswordSignedInEvent get() {
    return provideInstance(module);
  }

  public static FirebaseOneTimePasswordSignedInEvent provideInstance(AppModule module) {
    return proxyFirebaseOneTimePasswordSignedInEvent(module);
  }

  public static AppModule_FirebaseOneTimePasswordSignedInEventFactory create(AppModule module) {
    return new AppModule_FirebaseOneTimePasswordSignedInEventFactory(module);
  }

  public static FirebaseOneTimePasswordSignedInEvent proxyFirebaseOneTimePasswordSignedInEvent(AppModule instance) {
    // Invoked fresh on each request, since no value is held; a null return from the module is
    // converted into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.firebaseOneTimePasswordSignedInEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands Dagger FirebasePasswordResetEvent instances taken from the wrapped AppModule; get(),
 * provideInstance and the proxy form one chain ending in the module call.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebasePasswordResetEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebasePasswordResetEventFactory implements Factory<FirebasePasswordResetEvent> {
  private final AppModule module;

  public AppModule_FirebasePasswordResetEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebasePasswordResetEvent get() {
    // Delegates to the static path so instance and static callers share one lookup.
    return provideInstance(module);
  }

  public static FirebasePasswordResetEvent provideInstance(AppModule module) {
    return proxyFirebasePasswordResetEvent(module);
  }

  public static AppModule_FirebasePasswordResetEventFactory create(AppModule module) {
    return new AppModule_FirebasePasswordResetEventFactory(module);
  }

  public static FirebasePasswordResetEvent proxyFirebasePasswordResetEvent(AppModule instance) {
    // Called on every request with no stored copy; a null result raises NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.firebasePasswordResetEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides FirebaseSelectStoreEvent objects to the injector from a wrapped AppModule; the static
 * methods let the same lookup run without a factory instance.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseSelectStoreEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseSelectStoreEventFactory implements Factory<FirebaseSelectStoreEvent> {
  private final AppModule module;

  public AppModule_FirebaseSelectStoreEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseSelectStoreEvent get() {
    return provideInstance(module);
  }

  public static FirebaseSelectStoreEvent provideInstance(AppModule module) {
    return proxyFirebaseSelectStoreEvent(module);
  }

  public static AppModule_FirebaseSelectStoreEventFactory create(AppModule module) {
    return new AppModule_FirebaseSelectStoreEventFactory(module);
  }

  public static FirebaseSelectStoreEvent proxyFirebaseSelectStoreEvent(AppModule instance) {
    // The module is asked on each request, since nothing is stored, and a null return becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.firebaseSelectStoreEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies FirebaseStoreClosedEvent instances to Dagger, delegating every get() through
 * provideInstance to the proxy that calls the stored AppModule.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseStoreClosedEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseStoreClosedEventFactory implements Factory<FirebaseStoreClosedEvent> {
  /**
   * Fixed for the factory's life; a null is only detected when get() dereferences it.
   */
  private final AppModule module;

  public AppModule_FirebaseStoreClosedEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStoreClosedEvent get() {
    return provideInstance(module);
  }

  public static FirebaseStoreClosedEvent provideInstance(AppModule module) {
    return proxyFirebaseStoreClosedEvent(module);
  }

  public static AppModule_FirebaseStoreClosedEventFactory create(AppModule module) {
    return new AppModule_FirebaseStoreClosedEventFactory(module);
  }

  public static FirebaseStoreClosedEvent proxyFirebaseStoreClosedEvent(AppModule instance) {
    // Each call reaches firebaseStoreClosedEvent() again since nothing is cached; null results
    // throw NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.firebaseStoreClosedEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies FirebaseSearchEvent instances to Dagger from one AppModule, each get() ending in the
 * proxy's call to firebaseSearchEvent().
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseSearchEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseSearchEventFactory implements Factory<FirebaseSearchEvent> {
  private final AppModule module;

  public AppModule_FirebaseSearchEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseSearchEvent get() {
    return provideInstance(module);
  }

  public static FirebaseSearchEvent provideInstance(AppModule module) {
    return proxyFirebaseSearchEvent(module);
  }

  /**
   * Static counterpart of the constructor; the factory it returns keeps this module for every
   * later get().
   */
  public static AppModule_FirebaseSearchEventFactory create(AppModule module) {
    return new AppModule_FirebaseSearchEventFactory(module);
  }

  public static FirebaseSearchEvent proxyFirebaseSearchEvent(AppModule instance) {
    // Runs on every request with nothing stored; returns the module's value if non-null and
    // otherwise throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.firebaseSearchEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Obtains FirebaseLoginEvent objects for Dagger from one AppModule, passing each get() through
 * provideInstance to the proxy method.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseLoginEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseLoginEventFactory implements Factory<FirebaseLoginEvent> {
  private final AppModule module;

  public AppModule_FirebaseLoginEventFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Instance entry point required by Factory; it adds no logic of its own and shares the static
   * path.
   */
  @Override
  public FirebaseLoginEvent get() {
    return provideInstance(module);
  }

  public static FirebaseLoginEvent provideInstance(AppModule module) {
    return proxyFirebaseLoginEvent(module);
  }

  public static AppModule_FirebaseLoginEventFactory create(AppModule module) {
    return new AppModule_FirebaseLoginEventFactory(module);
  }

  public static FirebaseLoginEvent proxyFirebaseLoginEvent(AppModule instance) {
    // The module is asked on every call, with nothing stored, and a null return becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.firebaseLoginEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces FirebaseOneTimePasswordWrongEvent objects for Dagger from the AppModule supplied at
 * construction, forwarding each get() through provideInstance to the static proxy.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordWrongEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseOneTimePasswordWrongEventFactory implements Factory<FirebaseOneTimePasswordWrongEvent> {
  private final AppModule module;

  public AppModule_FirebaseOneTimePasswordWrongEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseOneTimePasswordWrongEvent get() {
    return provideInstance(module);
  }

  public static FirebaseOneTimePasswordWrongEvent provideInstance(AppModule module) {
    return proxyFirebaseOneTimePasswordWrongEvent(module);
  }

  /**
   * Equivalent to the constructor; the factory it returns keeps this module and asks it again on
   * every get().
   */
  public static AppModule_FirebaseOneTimePasswordWrongEventFactory create(AppModule module) {
    return new AppModule_FirebaseOneTimePasswordWrongEventFactory(module);
  }

  public static FirebaseOneTimePasswordWrongEvent proxyFirebaseOneTimePasswordWrongEvent(AppModule instance) {
    // A null from the module becomes a NullPointerException here, carrying this message.
    return Preconditions.checkNotNull(instance.firebaseOneTimePasswordWrongEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

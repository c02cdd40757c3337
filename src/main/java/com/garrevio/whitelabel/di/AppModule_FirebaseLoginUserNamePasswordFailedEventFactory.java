/*
 * Provides FirebaseLoginUserNamePasswordFailedEvent values to the injector: the factory stores the
 * AppModule given to it, and every get() descends through provideInstance into the static proxy
 * that performs the module call.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseLoginUserNamePasswordFailedEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseLoginUserNamePasswordFailedEventFactory implements Factory<FirebaseLoginUserNamePasswordFailedEvent> {
  /**
   * Set once and never reassigned; a null here is not checked until get() dereferences it.
   */
  private final AppModule module;

  public AppModule_FirebaseLoginUserNamePasswordFailedEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseLoginUserNamePasswordFailedEvent get() {
    return provideInstance(module);
  }

  public static FirebaseLoginUserNamePasswordFailedEvent provideInstance(AppModule module) {
    return proxyFirebaseLoginUserNamePasswordFailedEvent(module);
  }

  public static AppModule_FirebaseLoginUserNamePasswordFailedEventFactory create(AppModule module) {
    return new AppModule_FirebaseLoginUserNamePasswordFailedEventFactory(module);
  }

  public static FirebaseLoginUserNamePasswordFailedEvent proxyFirebaseLoginUserNamePasswordFailedEvent(AppModule instance) {
    // Rejects a null module result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.firebaseLoginUserNamePasswordFailedEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

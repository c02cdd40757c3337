/*
 * Yields FirebaseViewCartEvent for Dagger by calling AppModule.firebaseViewCartEvent through get,
 * provideInstance and the proxy in turn, rejecting a null at the last step.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseViewCartEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseViewCartEventFactory implements Factory<FirebaseViewCartEvent> {
  private final AppModule module;

  /**
   * The module is not checked here. A null module fails only later, when get reaches the proxy
   * call and throws NullPointerException.
   */
  public AppModule_FirebaseViewCartEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseViewCartEvent get() {
    return provideInstance(module);
  }

  public static FirebaseViewCartEvent provideInstance(AppModule module) {
    return proxyFirebaseViewCartEvent(module);
  }

  public static AppModule_FirebaseViewCartEventFactory create(AppModule module) {
    return new AppModule_FirebaseViewCartEventFactory(module);
  }

  public static FirebaseViewCartEvent proxyFirebaseViewCartEvent(AppModule instance) {
    return Preconditions.checkNotNull(instance.firebaseViewCartEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

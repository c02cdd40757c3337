/*
 * Delivers FirebaseProcessCreditErrorEvent to Dagger. Every get() runs AppModule's
 * providesFirebaseProcessCreditErrorEvent through provideInstance and the static proxy, and the
 * proxy turns a null result into a NullPointerException.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseProcessCreditErrorEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFirebaseProcessCreditErrorEventFactory
    implements Factory<FirebaseProcessCreditErrorEvent> {
  /**
   * Not null-checked on construction; a null module makes the first get() throw when the module
   * method is called.
   */
  private final AppModule module;

  public AppModule_ProvidesFirebaseProcessCreditErrorEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseProcessCreditErrorEvent get() {
    return provideInstance(module);
  }

  public static FirebaseProcessCreditErrorEvent provideInstance(AppModule module) {
    return proxyProvidesFirebaseProcessCreditErrorEvent(module);
  }

  public static AppModule_ProvidesFirebaseProcessCreditErrorEventFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseProcessCreditErrorEventFactory(module);
  }

  /**
   * Can be called directly with any AppModule, without using a factory instance at all.
   */
  public static FirebaseProcessCreditErrorEvent proxyProvidesFirebaseProcessCreditErrorEvent(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesFirebaseProcessCreditErrorEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

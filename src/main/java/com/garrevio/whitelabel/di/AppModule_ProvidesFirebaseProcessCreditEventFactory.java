/*
 * Produces FirebaseProcessCreditEvent for injection by passing each get() to AppModule's
 * providesFirebaseProcessCreditEvent, with a null check on the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseProcessCreditEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFirebaseProcessCreditEventFactory
    implements Factory<FirebaseProcessCreditEvent> {
  private final AppModule module;

  public AppModule_ProvidesFirebaseProcessCreditEventFactory(AppModule module) {
    this.module = module;
  }

  /**
   * No caching here: two get() calls make two module calls, so any sharing of the event is up to
   * the module.
   */
  @Override
  public FirebaseProcessCreditEvent get() {
    return provideInstance(module);
  }

  public static FirebaseProcessCreditEvent provideInstance(AppModule module) {
    return proxyProvidesFirebaseProcessCreditEvent(module);
  }

  public static AppModule_ProvidesFirebaseProcessCreditEventFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseProcessCreditEventFactory(module);
  }

  public static FirebaseProcessCreditEvent proxyProvidesFirebaseProcessCreditEvent(
      AppModule instance) {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesFirebaseProcessCreditEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

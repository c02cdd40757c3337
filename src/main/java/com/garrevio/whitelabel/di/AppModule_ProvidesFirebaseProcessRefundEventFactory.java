/*
 * Hands FirebaseProcessRefundEvent to the injection graph by calling AppModule's
 * providesFirebaseProcessRefundEvent on each get() and rejecting null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseProcessRefundEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFirebaseProcessRefundEventFactory
    implements Factory<FirebaseProcessRefundEvent> {
  /**
   * Set once in the constructor and never checked, so a null value fails only when get() first
   * reaches the module.
   */
  private final AppModule module;

  public AppModule_ProvidesFirebaseProcessRefundEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseProcessRefundEvent get() {
    return provideInstance(module);
  }

  public static FirebaseProcessRefundEvent provideInstance(AppModule module) {
    return proxyProvidesFirebaseProcessRefundEvent(module);
  }

  public static AppModule_ProvidesFirebaseProcessRefundEventFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseProcessRefundEventFactory(module);
  }

  public static FirebaseProcessRefundEvent proxyProvidesFirebaseProcessRefundEvent(
      AppModule instance) {
    // The module is asked again on every request; nothing is stored between calls.
    return Preconditions.checkNotNull(
        instance.providesFirebaseProcessRefundEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

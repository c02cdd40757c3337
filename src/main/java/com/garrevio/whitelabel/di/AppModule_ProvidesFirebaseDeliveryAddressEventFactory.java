/*
 * Supplies FirebaseDeliveryAddressEvent to the injection graph. get() calls provideInstance, which
 * calls the static proxy, which calls the module and requires a non-null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseDeliveryAddressEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFirebaseDeliveryAddressEventFactory
    implements Factory<FirebaseDeliveryAddressEvent> {
  private final AppModule module;

  public AppModule_ProvidesFirebaseDeliveryAddressEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseDeliveryAddressEvent get() {
    return provideInstance(module);
  }

  public static FirebaseDeliveryAddressEvent provideInstance(AppModule module) {
    return proxyProvidesFirebaseDeliveryAddressEvent(module);
  }

  /**
   * Static entry point for building the factory; it only wraps the module and calls nothing on it
   * yet.
   */
  public static AppModule_ProvidesFirebaseDeliveryAddressEventFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseDeliveryAddressEventFactory(module);
  }

  public static FirebaseDeliveryAddressEvent proxyProvidesFirebaseDeliveryAddressEvent(
      AppModule instance) {
    // A null from providesFirebaseDeliveryAddressEvent becomes a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        instance.providesFirebaseDeliveryAddressEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

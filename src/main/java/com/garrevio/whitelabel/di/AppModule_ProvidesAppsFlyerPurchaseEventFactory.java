/*
 * Gives Dagger an AppsFlyerPurchaseEvent on each get() by forwarding the stored AppModule through
 * provideInstance to the proxy, which calls providesAppsFlyerPurchaseEvent and rejects null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerPurchaseEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerPurchaseEventFactory implements Factory<AppsFlyerPurchaseEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerPurchaseEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerPurchaseEvent get() {
    return provideInstance(module);
  }

  /**
   * Static, so a value can be had from any AppModule without a factory instance.
   */
  public static AppsFlyerPurchaseEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerPurchaseEvent(module);
  }

  /**
   * Static counterpart of the constructor, so wiring code can build the factory from a module
   * without calling new.
   */
  public static AppModule_ProvidesAppsFlyerPurchaseEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerPurchaseEventFactory(module);
  }

  public static AppsFlyerPurchaseEvent proxyProvidesAppsFlyerPurchaseEvent(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerPurchaseEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

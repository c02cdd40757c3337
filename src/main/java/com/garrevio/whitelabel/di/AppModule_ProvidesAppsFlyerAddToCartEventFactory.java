/*
 * Supplies an AppsFlyerAddToCartEvent by calling AppModule.providesAppsFlyerAddToCartEvent
 * whenever get() runs. The instance get() and the static provideInstance reach the same proxy, and
 * no result is stored in between.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerAddToCartEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerAddToCartEventFactory implements Factory<AppsFlyerAddToCartEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerAddToCartEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerAddToCartEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerAddToCartEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerAddToCartEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerAddToCartEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerAddToCartEventFactory(module);
  }

  public static AppsFlyerAddToCartEvent proxyProvidesAppsFlyerAddToCartEvent(AppModule instance) {
    // checkNotNull makes a null from the module method fail immediately with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesAppsFlyerAddToCartEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

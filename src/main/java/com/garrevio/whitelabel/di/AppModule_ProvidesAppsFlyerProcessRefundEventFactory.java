/*
 * Hands Dagger an AppsFlyerProcessRefundEvent: get() passes the stored AppModule to
 * provideInstance, which goes through the proxy method to
 * AppModule.providesAppsFlyerProcessRefundEvent. Nothing is cached, so each get() calls the module
 * again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerProcessRefundEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerProcessRefundEventFactory implements Factory<AppsFlyerProcessRefundEvent> {
  private final AppModule module;

  /**
   * The module is kept without a null check, so a null module fails only when get() first calls
   * through it.
   */
  public AppModule_ProvidesAppsFlyerProcessRefundEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerProcessRefundEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerProcessRefundEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerProcessRefundEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerProcessRefundEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerProcessRefundEventFactory(module);
  }

  public static AppsFlyerProcessRefundEvent proxyProvidesAppsFlyerProcessRefundEvent(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerProcessRefundEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands Dagger an AppsFlyerSessionStartEvent: get() passes the stored AppModule to
 * provideInstance, which reaches AppModule.providesAppsFlyerSessionStartEvent through the proxy
 * method and throws if it returns null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerSessionStartEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerSessionStartEventFactory implements Factory<AppsFlyerSessionStartEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerSessionStartEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerSessionStartEvent get() {
    return provideInstance(module);
  }

  /**
   * Static entry that needs only a module, so callers can obtain the event without building this
   * factory; get() just supplies its own module here.
   */
  public static AppsFlyerSessionStartEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerSessionStartEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerSessionStartEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerSessionStartEventFactory(module);
  }

  public static AppsFlyerSessionStartEvent proxyProvidesAppsFlyerSessionStartEvent(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerSessionStartEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

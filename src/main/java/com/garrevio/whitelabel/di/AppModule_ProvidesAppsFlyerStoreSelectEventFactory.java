/*
 * Gives Dagger an AppsFlyerStoreSelectEvent on demand: get() forwards the stored module to
 * provideInstance, which reaches AppModule.providesAppsFlyerStoreSelectEvent via the proxy method.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerStoreSelectEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerStoreSelectEventFactory implements Factory<AppsFlyerStoreSelectEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerStoreSelectEventFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again, since the factory keeps no result; whether the same object
   * comes back is AppModule's choice.
   */
  @Override
  public AppsFlyerStoreSelectEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerStoreSelectEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerStoreSelectEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerStoreSelectEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerStoreSelectEventFactory(module);
  }

  public static AppsFlyerStoreSelectEvent proxyProvidesAppsFlyerStoreSelectEvent(AppModule instance) {
    // A null answer raises NullPointerException here.
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerStoreSelectEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an AppsFlyerViewScreenEvent to Dagger: get() passes the stored module to
 * provideInstance, and the proxy calls AppModule.providesAppsFlyerViewScreenEvent, throwing if it
 * returns null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerViewScreenEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerViewScreenEventFactory implements Factory<AppsFlyerViewScreenEvent> {
  /**
   * The factory's only state, set once and read by every get().
   */
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerViewScreenEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerViewScreenEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerViewScreenEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerViewScreenEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerViewScreenEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerViewScreenEventFactory(module);
  }

  public static AppsFlyerViewScreenEvent proxyProvidesAppsFlyerViewScreenEvent(AppModule instance) {
    // A null from the module becomes a NullPointerException with this message, so consumers never
    // see null.
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerViewScreenEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

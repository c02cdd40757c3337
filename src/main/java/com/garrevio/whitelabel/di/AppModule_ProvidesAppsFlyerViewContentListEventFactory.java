/*
 * Supplies an AppsflyerViewContentListEvent to Dagger through the chain get(), provideInstance,
 * proxy method, ending in AppModule.providesAppsFlyerViewContentListEvent. The module's answer is
 * null-checked on each call and not cached here.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsflyerViewContentListEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerViewContentListEventFactory implements Factory<AppsflyerViewContentListEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerViewContentListEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsflyerViewContentListEvent get() {
    return provideInstance(module);
  }

  /**
   * Static, so the same value can be had from any AppModule without a factory object; get() just
   * passes in its own module.
   */
  public static AppsflyerViewContentListEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerViewContentListEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerViewContentListEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerViewContentListEventFactory(module);
  }

  public static AppsflyerViewContentListEvent proxyProvidesAppsFlyerViewContentListEvent(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerViewContentListEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

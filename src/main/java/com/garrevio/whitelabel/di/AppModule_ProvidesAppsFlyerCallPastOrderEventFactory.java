/*
 * Provides an AppsFlyerCallPastOrderStoreEvent by calling
 * AppModule.providesAppsFlyerCallPastOrderEvent. The factory holds no dependencies besides the
 * module and keeps no result, so each get() produces whatever that module method returns on that
 * call.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerCallPastOrderStoreEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerCallPastOrderEventFactory implements Factory<AppsFlyerCallPastOrderStoreEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerCallPastOrderEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerCallPastOrderStoreEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerCallPastOrderStoreEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerCallPastOrderEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerCallPastOrderEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerCallPastOrderEventFactory(module);
  }

  public static AppsFlyerCallPastOrderStoreEvent proxyProvidesAppsFlyerCallPastOrderEvent(
      AppModule instance) {
    // A null from providesAppsFlyerCallPastOrderEvent triggers a NullPointerException here, so
    // callers never see null.
    return Preconditions.checkNotNull(instance.providesAppsFlyerCallPastOrderEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides AppsFlyerProcessRefundErrorEvent values to Dagger through the call chain get(),
 * provideInstance and the proxy method. The proxy asks the held AppModule for the event and
 * enforces a non-null result. Nothing is cached, so every get() calls the module again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerProcessRefundErrorEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerProcessRefundErrorEventFactory implements Factory<AppsFlyerProcessRefundErrorEvent> {
  /**
   * This is assigned only in the constructor and is not checked for null there. A null module
   * fails when get() runs.
   */
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerProcessRefundErrorEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerProcessRefundErrorEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerProcessRefundErrorEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerProcessRefundErrorEvent(module);
  }

  /**
   * This static form has the same effect as calling the constructor.
   */
  public static AppModule_ProvidesAppsFlyerProcessRefundErrorEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerProcessRefundErrorEventFactory(module);
  }

  /**
   * Preconditions turns a null module result into a NullPointerException carrying the message
   * below.
   */
  public static AppsFlyerProcessRefundErrorEvent proxyProvidesAppsFlyerProcessRefundErrorEvent(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerProcessRefundErrorEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

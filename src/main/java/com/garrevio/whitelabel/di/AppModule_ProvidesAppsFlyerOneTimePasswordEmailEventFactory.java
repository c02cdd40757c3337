/*
 * Provides AppsFlyerOTPEmailEvent values through a chain of calls. get() calls provideInstance,
 * which calls the proxy method, which asks the AppModule's one-time-password email provider
 * method. The result is checked for null before it is returned. No caching happens here, so every
 * get() reaches the module.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPEmailEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerOneTimePasswordEmailEventFactory implements Factory<AppsFlyerOTPEmailEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerOneTimePasswordEmailEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerOTPEmailEvent get() {
    return provideInstance(module);
  }

  /**
   * This static form lets callers that hold only a module obtain the value without building a
   * factory.
   */
  public static AppsFlyerOTPEmailEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerOneTimePasswordEmailEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerOneTimePasswordEmailEventFactory create(
      AppModule module) {
    return new AppModule_ProvidesAppsFlyerOneTimePasswordEmailEventFactory(module);
  }

  /**
   * A null result from the module throws a NullPointerException instead of being handed on.
   */
  public static AppsFlyerOTPEmailEvent proxyProvidesAppsFlyerOneTimePasswordEmailEvent(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerOneTimePasswordEmailEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

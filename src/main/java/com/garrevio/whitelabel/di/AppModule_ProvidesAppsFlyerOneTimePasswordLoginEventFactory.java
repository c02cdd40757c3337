/*
 * Hands out AppsFlyerOTPLoginEvent objects by passing each get() to provideInstance and then to
 * the proxy method. The proxy calls the AppModule's one-time-password login provider method and
 * rejects null. The factory stores no result, so every request calls the module again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPLoginEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerOneTimePasswordLoginEventFactory implements Factory<AppsFlyerOTPLoginEvent> {
  /**
   * This is assigned only in the constructor and is not checked there. A null module fails on the
   * first get().
   */
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerOneTimePasswordLoginEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerOTPLoginEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerOTPLoginEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerOneTimePasswordLoginEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerOneTimePasswordLoginEventFactory create(
      AppModule module) {
    return new AppModule_ProvidesAppsFlyerOneTimePasswordLoginEventFactory(module);
  }

  /**
   * Preconditions throws a NullPointerException with the message below when the module returns
   * null.
   */
  public static AppsFlyerOTPLoginEvent proxyProvidesAppsFlyerOneTimePasswordLoginEvent(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerOneTimePasswordLoginEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

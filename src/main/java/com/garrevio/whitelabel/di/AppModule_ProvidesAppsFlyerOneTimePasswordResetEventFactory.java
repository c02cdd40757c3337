/*
 * Supplies AppsFlyerOTPResetEvent objects for injection. Each get() goes through provideInstance
 * to the proxy method. The proxy calls the held AppModule's one-time-password reset provider
 * method and refuses a null return. No value is cached between calls.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPResetEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerOneTimePasswordResetEventFactory implements Factory<AppsFlyerOTPResetEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerOneTimePasswordResetEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerOTPResetEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerOTPResetEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerOneTimePasswordResetEvent(module);
  }

  /**
   * This static form has the same effect as the constructor. It exists for callers that build the
   * factory without naming the constructor.
   */
  public static AppModule_ProvidesAppsFlyerOneTimePasswordResetEventFactory create(
      AppModule module) {
    return new AppModule_ProvidesAppsFlyerOneTimePasswordResetEventFactory(module);
  }

  /**
   * If the module method returns null, this throws a NullPointerException with the message below.
   */
  public static AppsFlyerOTPResetEvent proxyProvidesAppsFlyerOneTimePasswordResetEvent(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerOneTimePasswordResetEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides AppsFlyerOTPResetFailedEvent instances through the call chain get(), provideInstance
 * and the proxy method. The proxy calls the AppModule's one-time-password reset-failed provider
 * method and checks that the result is not null. Because the factory keeps no value, each get()
 * calls the module again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPResetFailedEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerOneTimePasswordResetFailedEventFactory implements Factory<AppsFlyerOTPResetFailedEvent> {
  /**
   * This field is final and set without a null check. A null module throws only when get() reaches
   * the proxy method.
   */
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerOneTimePasswordResetFailedEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerOTPResetFailedEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerOTPResetFailedEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerOneTimePasswordResetFailedEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerOneTimePasswordResetFailedEventFactory create(
      AppModule module) {
    return new AppModule_ProvidesAppsFlyerOneTimePasswordResetFailedEventFactory(module);
  }

  /**
   * A null from the module is rejected with a NullPointerException carrying the message below.
   */
  public static AppsFlyerOTPResetFailedEvent proxyProvidesAppsFlyerOneTimePasswordResetFailedEvent(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerOneTimePasswordResetFailedEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

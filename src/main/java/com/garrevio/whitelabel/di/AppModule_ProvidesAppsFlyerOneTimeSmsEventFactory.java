/*
 * Gives Dagger AppsFlyerOTPSmsEvent objects by forwarding get() through provideInstance to the
 * proxy method. The proxy calls the held AppModule and refuses null. Nothing is stored, so every
 * request calls the module method anew.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPSmsEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerOneTimeSmsEventFactory implements Factory<AppsFlyerOTPSmsEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerOneTimeSmsEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerOTPSmsEvent get() {
    return provideInstance(module);
  }

  /**
   * This static entry lets a caller with only a module obtain the event without creating a
   * factory.
   */
  public static AppsFlyerOTPSmsEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerOneTimeSmsEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerOneTimeSmsEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerOneTimeSmsEventFactory(module);
  }

  /**
   * If the module returns null, Preconditions throws a NullPointerException with the message
   * below.
   */
  public static AppsFlyerOTPSmsEvent proxyProvidesAppsFlyerOneTimeSmsEvent(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerOneTimeSmsEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

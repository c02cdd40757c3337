/*
 * Provides an AppsFlyerReferrerPromptEvent through AppModule.provideAppsFlyerReferrerEvent, with
 * no other dependencies. The factory keeps only the module reference and calls the module method
 * once per get(), without remembering earlier results.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerReferrerPromptEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppsFlyerReferrerEventFactory implements Factory<AppsFlyerReferrerPromptEvent> {
  private final AppModule module;

  public AppModule_ProvideAppsFlyerReferrerEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerReferrerPromptEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerReferrerPromptEvent provideInstance(AppModule module) {
    return proxyProvideAppsFlyerReferrerEvent(module);
  }

  public static AppModule_ProvideAppsFlyerReferrerEventFactory create(AppModule module) {
    return new AppModule_ProvideAppsFlyerReferrerEventFactory(module);
  }

  public static AppsFlyerReferrerPromptEvent proxyProvideAppsFlyerReferrerEvent(AppModule instance) {
    // A null result is turned into a NullPointerException here, before any consumer can receive
    // it.
    return Preconditions.checkNotNull(instance.provideAppsFlyerReferrerEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

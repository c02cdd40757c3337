/*
 * Supplies Analytics objects from AppModule.analytics(); get(), provideInstance and proxyAnalytics
 * form one chain, and only the last of them touches the module.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AnalyticsFactory implements Factory<Analytics> {
  private final AppModule module;

  public AppModule_AnalyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return provideInstance(module);
  }

  public static Analytics provideInstance(AppModule module) {
    return proxyAnalytics(module);
  }

  public static AppModule_AnalyticsFactory create(AppModule module) {
    return new AppModule_AnalyticsFactory(module);
  }

  /**
   * Calls the module afresh on every request and rejects a null result with a NullPointerException
   * rather than passing it on.
   */
  public static Analytics proxyAnalytics(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.analytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

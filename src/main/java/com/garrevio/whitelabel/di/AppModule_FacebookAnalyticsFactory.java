/*
 * Hands Dagger an AppEventsLogger from the Facebook SDK, built by AppModule.facebookAnalytics from
 * the WhitelabelApp. provideInstance reads the app from its Provider at request time and passes it
 * to proxyFacebookAnalytics, which refuses a null logger. Each get() repeats this, since nothing
 * is cached in the factory.
 */
package com.garrevio.whitelabel.di;

import com.facebook.appevents.AppEventsLogger;
import com.garrevio.whitelabel.WhitelabelApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_FacebookAnalyticsFactory implements Factory<AppEventsLogger> {
  private final AppModule module;

  /**
   * Resolved on each request rather than at construction, so create and the constructor never
   * touch the app.
   */
  private final Provider<WhitelabelApp> appProvider;

  public AppModule_FacebookAnalyticsFactory(AppModule module,
      Provider<WhitelabelApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppEventsLogger get() {
    return provideInstance(module, appProvider);
  }

  public static AppEventsLogger provideInstance(AppModule module,
      Provider<WhitelabelApp> appProvider) {
    return proxyFacebookAnalytics(module, appProvider.get());
  }

  public static AppModule_FacebookAnalyticsFactory create(AppModule module,
      Provider<WhitelabelApp> appProvider) {
    return new AppModule_FacebookAnalyticsFactory(module, appProvider);
  }

  public static AppEventsLogger proxyFacebookAnalytics(AppModule instance, WhitelabelApp app) {
    return Preconditions.checkNotNull(instance.facebookAnalytics(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}

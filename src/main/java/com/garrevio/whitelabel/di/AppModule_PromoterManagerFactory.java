/*
 * Builds a PromoterManager from the AppModule plus four values, app, preferences, analytics and
 * user details cache, each taken from its own provider. get() and provideInstance follow the same
 * path: resolve the providers, then call AppModule.promoterManager through the proxy. Nothing is
 * cached, so every get() resolves all four providers again and makes a new call to the module. The
 * constructor and create only store references.
 */
package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_PromoterManagerFactory implements Factory<PromoterManager> {
  private final AppModule module;

  private final Provider<WhitelabelApp> appProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * Accepts the providers without checking them; a null one is noticed only when get() first calls
   * it.
   */
  public AppModule_PromoterManagerFactory(AppModule module, Provider<WhitelabelApp> appProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Analytics> analyticsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  @Override
  public PromoterManager get() {
    return provideInstance(module, appProvider, preferencesProvider, analyticsProvider, userDetailsCacheProvider);
  }

  public static PromoterManager provideInstance(AppModule module,
      Provider<WhitelabelApp> appProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<Analytics> analyticsProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    // The providers are resolved in argument order, app, preferences, analytics, then user details
    // cache. An exception from one stops the build before the later providers are asked.
    return proxyPromoterManager(module, appProvider.get(), preferencesProvider.get(), analyticsProvider.get(), userDetailsCacheProvider.get());
  }

  public static AppModule_PromoterManagerFactory create(AppModule module,
      Provider<WhitelabelApp> appProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<Analytics> analyticsProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new AppModule_PromoterManagerFactory(module, appProvider, preferencesProvider, analyticsProvider, userDetailsCacheProvider);
  }

  public static PromoterManager proxyPromoterManager(AppModule instance, WhitelabelApp app,
      SharedPreferences preferences, Analytics analytics, UserDetailsCache userDetailsCache) {
    // Guards the module result; a null promoter manager becomes a NullPointerException with this
    // message and is never returned.
    return Preconditions.checkNotNull(instance.promoterManager(app, preferences, analytics, userDetailsCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}

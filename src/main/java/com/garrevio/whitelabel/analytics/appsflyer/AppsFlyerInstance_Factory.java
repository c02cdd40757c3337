/*
 * Builds AppsFlyerInstance objects for Dagger from the app object and the store cache. get
 * delegates to provideInstance, which pulls both dependencies from their providers on every call.
 * The factory itself caches nothing, so each call to get builds a new AppsFlyerInstance.
 * newAppsFlyerInstance covers callers that already hold both values and need no providers.
 */
package com.garrevio.whitelabel.analytics.appsflyer;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerInstance_Factory implements Factory<AppsFlyerInstance> {
  private final Provider<WhitelabelApp> whitelabelAppProvider;

  private final Provider<StoreCache> storeCacheProvider;

  /**
   * Keeps the providers without calling them; nothing is resolved until get.
   */
  public AppsFlyerInstance_Factory(Provider<WhitelabelApp> whitelabelAppProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.whitelabelAppProvider = whitelabelAppProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  @Override
  public AppsFlyerInstance get() {
    return provideInstance(whitelabelAppProvider, storeCacheProvider);
  }

  public static AppsFlyerInstance provideInstance(Provider<WhitelabelApp> whitelabelAppProvider,
      Provider<StoreCache> storeCacheProvider) {
    // whitelabelApp is fetched before storeCache because Java evaluates arguments left to right,
    // so if the first get throws, the store cache is never requested.
    return new AppsFlyerInstance(whitelabelAppProvider.get(), storeCacheProvider.get());
  }

  public static AppsFlyerInstance_Factory create(Provider<WhitelabelApp> whitelabelAppProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new AppsFlyerInstance_Factory(whitelabelAppProvider, storeCacheProvider);
  }

  /**
   * Builds directly from values that are already resolved, skipping the providers.
   */
  public static AppsFlyerInstance newAppsFlyerInstance(WhitelabelApp whitelabelApp,
      StoreCache storeCache) {
    return new AppsFlyerInstance(whitelabelApp, storeCache);
  }
}

/*
 * Builds an AppsFlyerInstance for Dagger from the AppModule plus two dependencies, a WhitelabelApp
 * and a StoreCache, which it pulls from their providers on each get(). The resolved values go
 * through provideInstance into the proxy method, which calls the module and throws if it returns
 * null. No result is stored, so every get() resolves both providers and calls the module again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerInstance;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppsFlyerInstanceFactory implements Factory<AppsFlyerInstance> {
  private final AppModule module;

  /**
   * These providers are held unresolved, so the WhitelabelApp and StoreCache are looked up only
   * when get() runs, not when the factory is built.
   */
  private final Provider<WhitelabelApp> appProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public AppModule_ProvidesAppsFlyerInstanceFactory(AppModule module,
      Provider<WhitelabelApp> appProvider, Provider<StoreCache> storeCacheProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  @Override
  public AppsFlyerInstance get() {
    return provideInstance(module, appProvider, storeCacheProvider);
  }

  public static AppsFlyerInstance provideInstance(AppModule module,
      Provider<WhitelabelApp> appProvider, Provider<StoreCache> storeCacheProvider) {
    // Java evaluates arguments left to right, so the app provider is resolved before the store
    // cache provider. An exception from either provider stops the module call.
    return proxyProvidesAppsFlyerInstance(module, appProvider.get(), storeCacheProvider.get());
  }

  public static AppModule_ProvidesAppsFlyerInstanceFactory create(AppModule module,
      Provider<WhitelabelApp> appProvider, Provider<StoreCache> storeCacheProvider) {
    return new AppModule_ProvidesAppsFlyerInstanceFactory(module, appProvider, storeCacheProvider);
  }

  /**
   * This takes already-resolved values, so a caller holding its own WhitelabelApp and StoreCache
   * can skip the providers entirely.
   */
  public static AppsFlyerInstance proxyProvidesAppsFlyerInstance(AppModule instance,
      WhitelabelApp app, StoreCache storeCache) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerInstance(app, storeCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

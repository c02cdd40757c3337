/*
 * Produces a CollectionOrderCache by handing SharedPreferences to AppModule.collectionOrderCache.
 * The preferences come from a provider field that is asked once per get(), just before the module
 * method runs. get() forwards module and provider to provideInstance, which unwraps the provider
 * and calls proxyCollectionOrderCache, the only place the result is null-checked.
 */
package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_CollectionOrderCacheFactory
    implements Factory<CollectionOrderCache> {
  private final AppModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public AppModule_CollectionOrderCacheFactory(
      AppModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CollectionOrderCache get() {
    return provideInstance(module, prefsProvider);
  }

  public static CollectionOrderCache provideInstance(
      AppModule module, Provider<SharedPreferences> prefsProvider) {
    // If the preferences provider throws, the module method is never reached and no cache is
    // built.
    return proxyCollectionOrderCache(module, prefsProvider.get());
  }

  public static AppModule_CollectionOrderCacheFactory create(
      AppModule module, Provider<SharedPreferences> prefsProvider) {
    return new AppModule_CollectionOrderCacheFactory(module, prefsProvider);
  }

  public static CollectionOrderCache proxyCollectionOrderCache(
      AppModule instance, SharedPreferences prefs) {
    return Preconditions.checkNotNull(
        instance.collectionOrderCache(prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

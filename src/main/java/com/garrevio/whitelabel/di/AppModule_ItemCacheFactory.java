/*
 * Supplies an ItemCache by handing a Gson instance from gsonProvider to AppModule.itemCache. The
 * Gson is fetched on each get call rather than captured at construction.
 */
package com.garrevio.whitelabel.di;

import com.google.gson.Gson;
import com.garrevio.whitelabel.models.categories.ItemCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ItemCacheFactory implements Factory<ItemCache> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ItemCacheFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ItemCache get() {
    return provideInstance(module, gsonProvider);
  }

  /**
   * This method is static, so code that already holds the module and a provider can build an
   * instance without a factory object. The proxy step below does the null check.
   */
  public static ItemCache provideInstance(AppModule module, Provider<Gson> gsonProvider) {
    return proxyItemCache(module, gsonProvider.get());
  }

  public static AppModule_ItemCacheFactory create(AppModule module, Provider<Gson> gsonProvider) {
    return new AppModule_ItemCacheFactory(module, gsonProvider);
  }

  public static ItemCache proxyItemCache(AppModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.itemCache(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}

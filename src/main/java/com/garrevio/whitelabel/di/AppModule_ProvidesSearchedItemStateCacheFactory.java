/*
 * Supplies a SearchedItemStateCache by calling AppModule's providesSearchedItemStateCache on each
 * get() and rejecting null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.SearchedItemStateCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSearchedItemStateCacheFactory
    implements Factory<SearchedItemStateCache> {
  private final AppModule module;

  public AppModule_ProvidesSearchedItemStateCacheFactory(AppModule module) {
    this.module = module;
  }

  /**
   * This class keeps no instance of its own, so whether callers share one cache is decided by the
   * module method or by scoping outside this factory.
   */
  @Override
  public SearchedItemStateCache get() {
    return provideInstance(module);
  }

  public static SearchedItemStateCache provideInstance(AppModule module) {
    return proxyProvidesSearchedItemStateCache(module);
  }

  public static AppModule_ProvidesSearchedItemStateCacheFactory create(AppModule module) {
    return new AppModule_ProvidesSearchedItemStateCacheFactory(module);
  }

  public static SearchedItemStateCache proxyProvidesSearchedItemStateCache(AppModule instance) {
    // A null cache from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesSearchedItemStateCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

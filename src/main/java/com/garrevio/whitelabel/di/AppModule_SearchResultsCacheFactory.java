/*
 * Supplies a SearchResultsCache by passing each get() to AppModule's searchResultsCache and
 * rejecting null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.search.SearchResultsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_SearchResultsCacheFactory implements Factory<SearchResultsCache> {
  /**
   * Set once and never null-checked; a null module throws at the first get().
   */
  private final AppModule module;

  public AppModule_SearchResultsCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SearchResultsCache get() {
    return provideInstance(module);
  }

  public static SearchResultsCache provideInstance(AppModule module) {
    return proxySearchResultsCache(module);
  }

  public static AppModule_SearchResultsCacheFactory create(AppModule module) {
    return new AppModule_SearchResultsCacheFactory(module);
  }

  public static SearchResultsCache proxySearchResultsCache(AppModule instance) {
    // Calls the module on every request without storing the result; a null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.searchResultsCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

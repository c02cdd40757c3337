/*
 * Sets the storeCache field of an existing UCGetSquareCards from a stored Provider. injectMembers
 * fetches the value through get and passes it to injectStoreCache, which assigns it directly.
 */
package com.garrevio.whitelabel.logic.usecases.square;

import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetSquareCards_MembersInjector implements MembersInjector<UCGetSquareCards> {
  private final Provider<StoreCache> storeCacheProvider;

  public UCGetSquareCards_MembersInjector(Provider<StoreCache> storeCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCGetSquareCards> create(Provider<StoreCache> storeCacheProvider) {
    return new UCGetSquareCards_MembersInjector(storeCacheProvider);
  }

  @Override
  public void injectMembers(UCGetSquareCards instance) {
    // With a single provider, either storeCache is set or, if get throws, the instance is left
    // unchanged.
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectStoreCache(UCGetSquareCards instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}

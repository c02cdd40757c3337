/*
 * Sets the storeCache field of an existing UCGetRealexCards from a stored Provider. injectMembers
 * fetches the value through get and hands it to injectStoreCache, which assigns it directly.
 */
package com.garrevio.whitelabel.logic.usecases.realex;

import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetRealexCards_MembersInjector implements MembersInjector<UCGetRealexCards> {
  private final Provider<StoreCache> storeCacheProvider;

  public UCGetRealexCards_MembersInjector(Provider<StoreCache> storeCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCGetRealexCards> create(Provider<StoreCache> storeCacheProvider) {
    return new UCGetRealexCards_MembersInjector(storeCacheProvider);
  }

  @Override
  public void injectMembers(UCGetRealexCards instance) {
    // With a single provider, either storeCache is set or, if get throws, the instance is left
    // unchanged.
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectStoreCache(UCGetRealexCards instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}

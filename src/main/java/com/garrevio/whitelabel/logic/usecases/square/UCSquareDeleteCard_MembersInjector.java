/*
 * Sets the storeCache field of an existing UCSquareDeleteCard from a stored Provider.
 * injectMembers fetches the value through get and passes it to injectStoreCache, which assigns the
 * field directly.
 */
package com.garrevio.whitelabel.logic.usecases.square;

import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCSquareDeleteCard_MembersInjector implements MembersInjector<UCSquareDeleteCard> {
  private final Provider<StoreCache> storeCacheProvider;

  public UCSquareDeleteCard_MembersInjector(Provider<StoreCache> storeCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCSquareDeleteCard> create(Provider<StoreCache> storeCacheProvider) {
    return new UCSquareDeleteCard_MembersInjector(storeCacheProvider);
  }

  @Override
  public void injectMembers(UCSquareDeleteCard instance) {
    // With a single provider, either storeCache is set or, if get throws, nothing on the instance
    // changes.
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectStoreCache(UCSquareDeleteCard instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}

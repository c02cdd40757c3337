/*
 * Sets the storeCache field of an existing UCSquareAddCard from a stored Provider. injectMembers
 * fetches the value through get and passes it to injectStoreCache, which assigns it directly.
 */
package com.garrevio.whitelabel.logic.usecases.square;

import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCSquareAddCard_MembersInjector implements MembersInjector<UCSquareAddCard> {
  private final Provider<StoreCache> storeCacheProvider;

  public UCSquareAddCard_MembersInjector(Provider<StoreCache> storeCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCSquareAddCard> create(Provider<StoreCache> storeCacheProvider) {
    return new UCSquareAddCard_MembersInjector(storeCacheProvider);
  }

  @Override
  public void injectMembers(UCSquareAddCard instance) {
    // With a single provider, either storeCache is set or, if get throws, the instance is left
    // unchanged.
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectStoreCache(UCSquareAddCard instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}

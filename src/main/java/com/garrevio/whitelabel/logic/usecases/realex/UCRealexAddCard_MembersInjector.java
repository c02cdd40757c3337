/*
 * Sets the storeCache field of an existing UCRealexAddCard from a stored Provider. injectMembers
 * fetches the value through get and passes it to injectStoreCache, which assigns it directly.
 */
package com.garrevio.whitelabel.logic.usecases.realex;

import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCRealexAddCard_MembersInjector implements MembersInjector<UCRealexAddCard> {
  private final Provider<StoreCache> storeCacheProvider;

  public UCRealexAddCard_MembersInjector(Provider<StoreCache> storeCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCRealexAddCard> create(Provider<StoreCache> storeCacheProvider) {
    return new UCRealexAddCard_MembersInjector(storeCacheProvider);
  }

  @Override
  public void injectMembers(UCRealexAddCard instance) {
    // With a single provider, either storeCache is set or, if get throws, the instance is left
    // unchanged.
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectStoreCache(UCRealexAddCard instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}

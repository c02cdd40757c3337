/*
 * Sets the storeCache field of an existing UCRealexDeleteCard from a stored Provider.
 * injectMembers fetches the value through get and passes it to injectStoreCache, which assigns the
 * field directly.
 */
package com.garrevio.whitelabel.logic.usecases.realex;

import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCRealexDeleteCard_MembersInjector implements MembersInjector<UCRealexDeleteCard> {
  private final Provider<StoreCache> storeCacheProvider;

  public UCRealexDeleteCard_MembersInjector(Provider<StoreCache> storeCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCRealexDeleteCard> create(Provider<StoreCache> storeCacheProvider) {
    return new UCRealexDeleteCard_MembersInjector(storeCacheProvider);
  }

  @Override
  public void injectMembers(UCRealexDeleteCard instance) {
    // With a single provider, either storeCache is set or, if get throws, nothing on the instance
    // changes.
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectStoreCache(UCRealexDeleteCard instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}

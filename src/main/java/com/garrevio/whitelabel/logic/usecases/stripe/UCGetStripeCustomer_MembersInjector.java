/*
 * Sets the storeCache field of an existing UCGetStripeCustomer from a stored Provider.
 * injectMembers fetches the value through get and passes it to injectStoreCache, which assigns the
 * field directly.
 */
package com.garrevio.whitelabel.logic.usecases.stripe;

import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetStripeCustomer_MembersInjector implements MembersInjector<UCGetStripeCustomer> {
  private final Provider<StoreCache> storeCacheProvider;

  public UCGetStripeCustomer_MembersInjector(Provider<StoreCache> storeCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCGetStripeCustomer> create(Provider<StoreCache> storeCacheProvider) {
    return new UCGetStripeCustomer_MembersInjector(storeCacheProvider);
  }

  @Override
  public void injectMembers(UCGetStripeCustomer instance) {
    // With a single provider, either storeCache is set or, if get throws, nothing on the instance
    // changes.
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectStoreCache(UCGetStripeCustomer instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}

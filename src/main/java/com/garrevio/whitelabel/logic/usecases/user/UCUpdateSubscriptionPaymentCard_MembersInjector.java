/*
 * Sets the storeCache field of a UCUpdateSubscriptionPaymentCard to the StoreCache its provider
 * returns.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUpdateSubscriptionPaymentCard_MembersInjector implements MembersInjector<UCUpdateSubscriptionPaymentCard> {
  /**
   * Kept as a provider so the cache is fetched only at injection time.
   */
  private final Provider<StoreCache> storeCacheProvider;

  public UCUpdateSubscriptionPaymentCard_MembersInjector(Provider<StoreCache> storeCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCUpdateSubscriptionPaymentCard> create(Provider<StoreCache> storeCacheProvider) {
    return new UCUpdateSubscriptionPaymentCard_MembersInjector(storeCacheProvider);
  }

  @Override
  public void injectMembers(UCUpdateSubscriptionPaymentCard instance) {
    // Calls get() afresh per injection; which cache instance arrives depends on StoreCache's
    // binding.
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * Plain assignment; null is stored as given.
   */
  public static void injectStoreCache(UCUpdateSubscriptionPaymentCard instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}

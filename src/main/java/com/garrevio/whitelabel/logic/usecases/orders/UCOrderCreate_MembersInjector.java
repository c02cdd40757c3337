/*
 * Fills the basket, ordersCache, storeCache and userDetailsCache fields of an existing
 * UCOrderCreate from four stored providers. Construction only keeps the providers. The values are
 * fetched later, when injectMembers calls each provider's get in turn and hands the result to the
 * matching static inject method. Each of those methods assigns one field directly and can be
 * called alone.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCOrderCreate_MembersInjector implements MembersInjector<UCOrderCreate> {
  private final Provider<Basket> basketProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * No null checks are made; a null provider only shows up as a NullPointerException when
   * injectMembers reaches its get.
   */
  public UCOrderCreate_MembersInjector(Provider<Basket> basketProvider, Provider<OrdersCache> ordersCacheProvider, Provider<StoreCache> storeCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.basketProvider = basketProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  public static MembersInjector<UCOrderCreate> create(Provider<Basket> basketProvider, Provider<OrdersCache> ordersCacheProvider, Provider<StoreCache> storeCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new UCOrderCreate_MembersInjector(basketProvider, ordersCacheProvider, storeCacheProvider, userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(UCOrderCreate instance) {
    // The basket is set first and the user details cache last. If a get throws part way, the
    // earlier fields are already replaced and the later ones keep their previous values.
    injectBasket(instance, basketProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  /**
   * Plain assignment, so passing null leaves the basket field null.
   */
  public static void injectBasket(UCOrderCreate instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectOrdersCache(UCOrderCreate instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectStoreCache(UCOrderCreate instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectUserDetailsCache(UCOrderCreate instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}

/*
 * Gives a UCStorePromotionsCheck its Basket, UserDetailsCache and BasketUserDetailsCache. Three
 * providers are kept from construction, and every injectMembers call reads each one once and
 * stores the result through a static setter that assigns the field directly. The
 * StorePromotionPresenter injector receives a ready UCStorePromotionsCheck from its own provider.
 */
package com.garrevio.whitelabel.kotlin.promotions;

import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCStorePromotionsCheck_MembersInjector implements MembersInjector<UCStorePromotionsCheck> {
  private final Provider<Basket> basketProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  public UCStorePromotionsCheck_MembersInjector(Provider<Basket> basketProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider) {
    this.basketProvider = basketProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
  }

  public static MembersInjector<UCStorePromotionsCheck> create(Provider<Basket> basketProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider) {
    return new UCStorePromotionsCheck_MembersInjector(basketProvider, userDetailsCacheProvider, basketUserDetailsCacheProvider);
  }

  @Override
  public void injectMembers(UCStorePromotionsCheck instance) {
    // The order is basket, user details cache, basket details cache. If the second provider fails,
    // the basket is already set and both caches keep their previous values.
    injectBasket(instance, basketProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
  }

  /**
   * These setters are public and static, so other code can set a single field with a value it
   * already has, with no null check applied.
   */
  public static void injectBasket(UCStorePromotionsCheck instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectUserDetailsCache(UCStorePromotionsCheck instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBasketUserDetailsCache(UCStorePromotionsCheck instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }
}

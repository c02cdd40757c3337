/*
 * Supplies a UCFreeDeliveryCoupon with its Basket and BasketUserDetailsCache. Both providers are
 * held from construction, and injectMembers pulls one value from each and hands it to the matching
 * static setter. The setter assigns the field directly, so those fields cannot be private.
 */
package com.garrevio.whitelabel.kotlin.promotions;

import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCFreeDeliveryCoupon_MembersInjector implements MembersInjector<UCFreeDeliveryCoupon> {
  private final Provider<Basket> basketProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  public UCFreeDeliveryCoupon_MembersInjector(Provider<Basket> basketProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider) {
    this.basketProvider = basketProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
  }

  public static MembersInjector<UCFreeDeliveryCoupon> create(Provider<Basket> basketProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider) {
    return new UCFreeDeliveryCoupon_MembersInjector(basketProvider, basketUserDetailsCacheProvider);
  }

  @Override
  public void injectMembers(UCFreeDeliveryCoupon instance) {
    // The basket is assigned before the details cache. A null provider shows up only here, as a
    // NullPointerException, after any earlier field has already been set.
    injectBasket(instance, basketProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
  }

  /**
   * Static, so a caller that already holds a Basket can set this one field without going through
   * injectMembers; a null argument is stored as is.
   */
  public static void injectBasket(UCFreeDeliveryCoupon instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectBasketUserDetailsCache(UCFreeDeliveryCoupon instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }
}

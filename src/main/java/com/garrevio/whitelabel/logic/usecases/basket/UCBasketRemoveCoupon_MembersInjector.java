/*
 * Writes a Basket drawn from its Provider into a UCBasketRemoveCoupon's basket field, implementing
 * Dagger's MembersInjector.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketRemoveCoupon_MembersInjector implements MembersInjector<UCBasketRemoveCoupon> {
  private final Provider<Basket> basketProvider;

  public UCBasketRemoveCoupon_MembersInjector(Provider<Basket> basketProvider) {
    this.basketProvider = basketProvider;
  }

  /**
   * Factory equivalent to the constructor, returning the interface type.
   */
  public static MembersInjector<UCBasketRemoveCoupon> create(Provider<Basket> basketProvider) {
    return new UCBasketRemoveCoupon_MembersInjector(basketProvider);
  }

  @Override
  public void injectMembers(UCBasketRemoveCoupon instance) {
    // One provider call per injection; nothing is cached here.
    injectBasket(instance, basketProvider.get());
  }

  public static void injectBasket(UCBasketRemoveCoupon instance, Basket basket) {
    instance.basket = basket;
  }
}

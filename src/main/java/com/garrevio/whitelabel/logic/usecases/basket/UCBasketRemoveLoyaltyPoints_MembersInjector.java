/*
 * Fills the basket field of a UCBasketRemoveLoyaltyPoints from a held Provider of Basket, per
 * Dagger's MembersInjector contract.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketRemoveLoyaltyPoints_MembersInjector implements MembersInjector<UCBasketRemoveLoyaltyPoints> {
  private final Provider<Basket> basketProvider;

  public UCBasketRemoveLoyaltyPoints_MembersInjector(Provider<Basket> basketProvider) {
    this.basketProvider = basketProvider;
  }

  /**
   * Factory that just calls the constructor, typed as the interface.
   */
  public static MembersInjector<UCBasketRemoveLoyaltyPoints> create(Provider<Basket> basketProvider) {
    return new UCBasketRemoveLoyaltyPoints_MembersInjector(basketProvider);
  }

  @Override
  public void injectMembers(UCBasketRemoveLoyaltyPoints instance) {
    // Each call asks the provider again and assigns the result, replacing whatever the field held.
    injectBasket(instance, basketProvider.get());
  }

  public static void injectBasket(UCBasketRemoveLoyaltyPoints instance, Basket basket) {
    instance.basket = basket;
  }
}

/*
 * Holds a Basket provider and writes what it yields into a UCBasketRedeemLoyaltyPoints, per
 * Dagger's MembersInjector contract.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketRedeemLoyaltyPoints_MembersInjector implements MembersInjector<UCBasketRedeemLoyaltyPoints> {
  private final Provider<Basket> basketProvider;

  public UCBasketRedeemLoyaltyPoints_MembersInjector(Provider<Basket> basketProvider) {
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<UCBasketRedeemLoyaltyPoints> create(Provider<Basket> basketProvider) {
    return new UCBasketRedeemLoyaltyPoints_MembersInjector(basketProvider);
  }

  @Override
  public void injectMembers(UCBasketRedeemLoyaltyPoints instance) {
    injectBasket(instance, basketProvider.get());
  }

  /**
   * Static so a component can set the field with a Basket already obtained, without building an
   * injector; it overwrites any earlier value.
   */
  public static void injectBasket(UCBasketRedeemLoyaltyPoints instance, Basket basket) {
    instance.basket = basket;
  }
}

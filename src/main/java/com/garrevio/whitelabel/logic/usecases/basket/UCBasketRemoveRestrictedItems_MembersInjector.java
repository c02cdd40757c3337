/*
 * Holds a Basket Provider and assigns its result to a UCBasketRemoveRestrictedItems' basket field,
 * implementing Dagger's MembersInjector.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketRemoveRestrictedItems_MembersInjector implements MembersInjector<UCBasketRemoveRestrictedItems> {
  private final Provider<Basket> basketProvider;

  public UCBasketRemoveRestrictedItems_MembersInjector(Provider<Basket> basketProvider) {
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<UCBasketRemoveRestrictedItems> create(Provider<Basket> basketProvider) {
    return new UCBasketRemoveRestrictedItems_MembersInjector(basketProvider);
  }

  @Override
  public void injectMembers(UCBasketRemoveRestrictedItems instance) {
    // The provider is asked once per injection, and its value overwrites the field.
    injectBasket(instance, basketProvider.get());
  }

  /**
   * Static entry that sets the field directly from a Basket already in hand; injectMembers calls
   * it with the provider's value.
   */
  public static void injectBasket(UCBasketRemoveRestrictedItems instance, Basket basket) {
    instance.basket = basket;
  }
}

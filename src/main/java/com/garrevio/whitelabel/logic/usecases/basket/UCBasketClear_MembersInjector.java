/*
 * Sets the basket field of a UCBasketClear from a provider fixed at construction. That basket is
 * what requestRaw fills from the server reply when a clear succeeds.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketClear_MembersInjector implements MembersInjector<UCBasketClear> {
  private final Provider<Basket> basketProvider;

  public UCBasketClear_MembersInjector(Provider<Basket> basketProvider) {
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<UCBasketClear> create(Provider<Basket> basketProvider) {
    return new UCBasketClear_MembersInjector(basketProvider);
  }

  @Override
  public void injectMembers(UCBasketClear instance) {
    // Asks the provider on each call and overwrites the field.
    injectBasket(instance, basketProvider.get());
  }

  public static void injectBasket(UCBasketClear instance, Basket basket) {
    instance.basket = basket;
  }
}

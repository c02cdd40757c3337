/*
 * Fills the basket field of a UCBasketGet through Dagger's MembersInjector contract, drawing the
 * Basket from the Provider it was built with.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketGet_MembersInjector implements MembersInjector<UCBasketGet> {
  private final Provider<Basket> basketProvider;

  public UCBasketGet_MembersInjector(Provider<Basket> basketProvider) {
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<UCBasketGet> create(Provider<Basket> basketProvider) {
    return new UCBasketGet_MembersInjector(basketProvider);
  }

  @Override
  public void injectMembers(UCBasketGet instance) {
    // Asks the provider afresh on every call, so the scope the component gives Basket decides
    // whether instances share one.
    injectBasket(instance, basketProvider.get());
  }

  public static void injectBasket(UCBasketGet instance, Basket basket) {
    instance.basket = basket;
  }
}

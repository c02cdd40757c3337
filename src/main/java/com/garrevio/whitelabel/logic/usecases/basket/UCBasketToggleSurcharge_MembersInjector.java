/*
 * Implements Dagger's MembersInjector for UCBasketToggleSurcharge by assigning a Basket from the
 * stored Provider to its basket field.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketToggleSurcharge_MembersInjector implements MembersInjector<UCBasketToggleSurcharge> {
  private final Provider<Basket> basketProvider;

  public UCBasketToggleSurcharge_MembersInjector(Provider<Basket> basketProvider) {
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<UCBasketToggleSurcharge> create(Provider<Basket> basketProvider) {
    // Thin factory over the constructor.
    return new UCBasketToggleSurcharge_MembersInjector(basketProvider);
  }

  @Override
  public void injectMembers(UCBasketToggleSurcharge instance) {
    // The provider is queried on each injection, so the same injector can fill many instances.
    injectBasket(instance, basketProvider.get());
  }

  public static void injectBasket(UCBasketToggleSurcharge instance, Basket basket) {
    instance.basket = basket;
  }
}

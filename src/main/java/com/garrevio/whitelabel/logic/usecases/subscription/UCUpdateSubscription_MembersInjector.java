/*
 * Sets the basket field of a UCUpdateSubscription to the Basket its provider supplies.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUpdateSubscription_MembersInjector implements MembersInjector<UCUpdateSubscription> {
  private final Provider<Basket> basketProvider;

  public UCUpdateSubscription_MembersInjector(Provider<Basket> basketProvider) {
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<UCUpdateSubscription> create(Provider<Basket> basketProvider) {
    return new UCUpdateSubscription_MembersInjector(basketProvider);
  }

  @Override
  public void injectMembers(UCUpdateSubscription instance) {
    // One provider get() per injection; whether that Basket is shared depends on its binding.
    injectBasket(instance, basketProvider.get());
  }

  /**
   * Static so the component can set the field without going through a provider.
   */
  public static void injectBasket(UCUpdateSubscription instance, Basket basket) {
    instance.basket = basket;
  }
}

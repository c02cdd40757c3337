/*
 * Sets the basket field of a UCRevertToCurrentSubscription to the Basket its provider returns.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCRevertToCurrentSubscription_MembersInjector implements MembersInjector<UCRevertToCurrentSubscription> {
  private final Provider<Basket> basketProvider;

  public UCRevertToCurrentSubscription_MembersInjector(Provider<Basket> basketProvider) {
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<UCRevertToCurrentSubscription> create(Provider<Basket> basketProvider) {
    return new UCRevertToCurrentSubscription_MembersInjector(basketProvider);
  }

  @Override
  public void injectMembers(UCRevertToCurrentSubscription instance) {
    // Asks the provider on every call; whether one Basket is shared across use cases depends on
    // how Basket is bound.
    injectBasket(instance, basketProvider.get());
  }

  /**
   * Static entry for assigning the field directly, bypassing the provider.
   */
  public static void injectBasket(UCRevertToCurrentSubscription instance, Basket basket) {
    instance.basket = basket;
  }
}

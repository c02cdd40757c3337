/*
 * Sets the basket field of a UCCancelSubscription to the Basket its provider returns.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCCancelSubscription_MembersInjector implements MembersInjector<UCCancelSubscription> {
  private final Provider<Basket> basketProvider;

  public UCCancelSubscription_MembersInjector(Provider<Basket> basketProvider) {
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<UCCancelSubscription> create(Provider<Basket> basketProvider) {
    return new UCCancelSubscription_MembersInjector(basketProvider);
  }

  @Override
  public void injectMembers(UCCancelSubscription instance) {
    // Calls basketProvider.get() on each injection, so whether instances share one Basket depends
    // on how Basket is bound.
    injectBasket(instance, basketProvider.get());
  }

  /**
   * Static so the component can assign the field directly without a provider.
   */
  public static void injectBasket(UCCancelSubscription instance, Basket basket) {
    instance.basket = basket;
  }
}

/*
 * Sets both the Basket and the Session fields of a UCBasketRemoveLine from two Providers,
 * implementing Dagger's MembersInjector.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketRemoveLine_MembersInjector implements MembersInjector<UCBasketRemoveLine> {
  private final Provider<Basket> basketProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Argument order is basket then session, matching create.
   */
  public UCBasketRemoveLine_MembersInjector(Provider<Basket> basketProvider, Provider<Session> sessionProvider) {
    this.basketProvider = basketProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<UCBasketRemoveLine> create(Provider<Basket> basketProvider, Provider<Session> sessionProvider) {
    return new UCBasketRemoveLine_MembersInjector(basketProvider, sessionProvider);
  }

  @Override
  public void injectMembers(UCBasketRemoveLine instance) {
    // Each injection calls both providers once, basket before session, and overwrites any earlier
    // values in the instance.
    injectBasket(instance, basketProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectBasket(UCBasketRemoveLine instance, Basket basket) {
    instance.basket = basket;
  }

  /**
   * Static so the session alone can be set on an instance without an injector.
   */
  public static void injectSession(UCBasketRemoveLine instance, Session session) {
    instance.session = session;
  }
}

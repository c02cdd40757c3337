/*
 * Injects both the Session and the Basket fields of a UCSetDriverTip from two stored Providers,
 * per Dagger's MembersInjector.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCSetDriverTip_MembersInjector implements MembersInjector<UCSetDriverTip> {
  private final Provider<Session> sessionProvider;

  private final Provider<Basket> basketProvider;

  /**
   * Parameters come session first, then basket, the same order that create and injectMembers use.
   */
  public UCSetDriverTip_MembersInjector(Provider<Session> sessionProvider, Provider<Basket> basketProvider) {
    this.sessionProvider = sessionProvider;
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<UCSetDriverTip> create(Provider<Session> sessionProvider, Provider<Basket> basketProvider) {
    return new UCSetDriverTip_MembersInjector(sessionProvider, basketProvider);
  }

  @Override
  public void injectMembers(UCSetDriverTip instance) {
    // Session is set before basket; each provider is called once per injection and the results
    // overwrite earlier values.
    injectSession(instance, sessionProvider.get());
    injectBasket(instance, basketProvider.get());
  }

  public static void injectSession(UCSetDriverTip instance, Session session) {
    instance.session = session;
  }

  public static void injectBasket(UCSetDriverTip instance, Basket basket) {
    instance.basket = basket;
  }
}

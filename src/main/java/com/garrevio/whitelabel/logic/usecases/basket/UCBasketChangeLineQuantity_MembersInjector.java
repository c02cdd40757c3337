/*
 * Fills the four @Inject fields of UCBasketChangeLineQuantity, including session, from stored
 * Providers. injectMembers resolves each provider with get() and assigns the fields directly,
 * which therefore cannot be private. The static inject methods each assign one ready value, and
 * create wraps the constructor.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketChangeLineQuantity_MembersInjector implements MembersInjector<UCBasketChangeLineQuantity> {
  private final Provider<Session> sessionProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<WhitelabelApp> appProvider;

  /**
   * Holding providers defers resolution until injectMembers, so building the injector fetches
   * nothing.
   */
  public UCBasketChangeLineQuantity_MembersInjector(
      Provider<Session> sessionProvider,
      Provider<Basket> basketProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<WhitelabelApp> appProvider) {
    this.sessionProvider = sessionProvider;
    this.basketProvider = basketProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.appProvider = appProvider;
  }

  public static MembersInjector<UCBasketChangeLineQuantity> create(
      Provider<Session> sessionProvider,
      Provider<Basket> basketProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<WhitelabelApp> appProvider) {
    return new UCBasketChangeLineQuantity_MembersInjector(
        sessionProvider, basketProvider, userDetailsCacheProvider, appProvider);
  }

  @Override
  public void injectMembers(UCBasketChangeLineQuantity instance) {
    // Session is injected here rather than looked up lazily, so requestRaw reads the token from
    // the Session instance handed over at this point.
    instance.session = sessionProvider.get();
    instance.basket = basketProvider.get();
    instance.userDetailsCache = userDetailsCacheProvider.get();
    instance.app = appProvider.get();
  }

  /**
   * These static setters let a caller install a chosen instance, such as a prepared Session,
   * without going through a Provider.
   */
  public static void injectSession(UCBasketChangeLineQuantity instance, Session session) {
    instance.session = session;
  }

  public static void injectBasket(UCBasketChangeLineQuantity instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectUserDetailsCache(
      UCBasketChangeLineQuantity instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectApp(UCBasketChangeLineQuantity instance, WhitelabelApp app) {
    instance.app = app;
  }
}

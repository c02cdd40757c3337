/*
 * Fills the three @Inject fields of UCBasketChangeItemQuantity from stored Providers.
 * injectMembers calls get() on each provider in turn and writes straight to the fields, which
 * therefore cannot be private. The static inject methods each set one field from a value the
 * caller already holds. create is a factory over the constructor.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketChangeItemQuantity_MembersInjector implements MembersInjector<UCBasketChangeItemQuantity> {
  private final Provider<Basket> basketProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<WhitelabelApp> appProvider;

  /**
   * The providers are only stored here, so no dependency is fetched until injectMembers runs.
   */
  public UCBasketChangeItemQuantity_MembersInjector(
      Provider<Basket> basketProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<WhitelabelApp> appProvider) {
    this.basketProvider = basketProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.appProvider = appProvider;
  }

  public static MembersInjector<UCBasketChangeItemQuantity> create(
      Provider<Basket> basketProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<WhitelabelApp> appProvider) {
    return new UCBasketChangeItemQuantity_MembersInjector(
        basketProvider, userDetailsCacheProvider, appProvider);
  }

  @Override
  public void injectMembers(UCBasketChangeItemQuantity instance) {
    // Each injection calls get() again; whether that returns a shared instance depends on the
    // provider's binding.
    instance.basket = basketProvider.get();
    instance.userDetailsCache = userDetailsCacheProvider.get();
    instance.app = appProvider.get();
  }

  public static void injectBasket(UCBasketChangeItemQuantity instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectUserDetailsCache(
      UCBasketChangeItemQuantity instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectApp(UCBasketChangeItemQuantity instance, WhitelabelApp app) {
    instance.app = app;
  }
}

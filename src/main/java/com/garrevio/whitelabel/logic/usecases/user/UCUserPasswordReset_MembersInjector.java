/*
 * Sets the userDetailsCache, basketUserDetailsCache and ordersCache fields of a
 * UCUserPasswordReset from three providers. injectMembers sets all three at once; the static
 * setters set one at a time.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUserPasswordReset_MembersInjector implements MembersInjector<UCUserPasswordReset> {
  /**
   * None of the three providers is queried until an instance is injected.
   */
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  /**
   * Order is user details, basket user details, orders; create forwards the arguments unchanged in
   * that order.
   */
  public UCUserPasswordReset_MembersInjector(Provider<UserDetailsCache> userDetailsCacheProvider, Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider, Provider<OrdersCache> ordersCacheProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.ordersCacheProvider = ordersCacheProvider;
  }

  public static MembersInjector<UCUserPasswordReset> create(Provider<UserDetailsCache> userDetailsCacheProvider, Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider, Provider<OrdersCache> ordersCacheProvider) {
    return new UCUserPasswordReset_MembersInjector(userDetailsCacheProvider, basketUserDetailsCacheProvider, ordersCacheProvider);
  }

  @Override
  public void injectMembers(UCUserPasswordReset instance) {
    // Each injection calls get() on all three providers afresh; whether two use cases see the same
    // cache depends on each binding.
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    // The three setters touch separate fields, so their order carries no dependency.
    injectOrdersCache(instance, ordersCacheProvider.get());
  }

  /**
   * Plain assignments with no checks; a null from a provider is stored as is.
   */
  public static void injectUserDetailsCache(UCUserPasswordReset instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBasketUserDetailsCache(UCUserPasswordReset instance, BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  public static void injectOrdersCache(UCUserPasswordReset instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }
}

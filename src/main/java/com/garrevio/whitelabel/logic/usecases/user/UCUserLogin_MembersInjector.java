/*
 * Sets the six @Inject fields of UCUserLogin from providers. It sets them in a fixed order: user
 * details, basket user details, orders, basket, driver app settings and retailer membership.
 * injectMembers asks each provider for a value once per call and passes it to a static setter.
 * Each setter is a plain assignment to a package-visible field, so it can also be used without an
 * injector instance.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUserLogin_MembersInjector implements MembersInjector<UCUserLogin> {
  /**
   * Each provider is kept for the injector's lifetime and queried again on every injectMembers
   * call.
   */
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;

  private final Provider<RetailerMembershipCache> retailerMembershipCacheProvider;

  /**
   * The parameter order matches the field order and the order used by create.
   */
  public UCUserLogin_MembersInjector(
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<Basket> basketProvider,
      Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider,
      Provider<RetailerMembershipCache> retailerMembershipCacheProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.basketProvider = basketProvider;
    this.driverAppSettingsCacheProvider = driverAppSettingsCacheProvider;
    this.retailerMembershipCacheProvider = retailerMembershipCacheProvider;
  }

  /**
   * A static builder that wraps the six providers in a new injector. It takes them in the same
   * order as the constructor.
   */
  public static MembersInjector<UCUserLogin> create(
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<Basket> basketProvider,
      Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider,
      Provider<RetailerMembershipCache> retailerMembershipCacheProvider) {
    return new UCUserLogin_MembersInjector(
        userDetailsCacheProvider,
        basketUserDetailsCacheProvider,
        ordersCacheProvider,
        basketProvider,
        driverAppSettingsCacheProvider,
        retailerMembershipCacheProvider);
  }

  /**
   * Each field is set from its provider's current value, and any earlier value on the instance is
   * overwritten.
   */
  @Override
  public void injectMembers(UCUserLogin instance) {
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
    injectRetailerMembershipCache(instance, retailerMembershipCacheProvider.get());
  }

  /**
   * This works because UCUserLogin's fields have package visibility and this class shares its
   * package.
   */
  public static void injectUserDetailsCache(
      UCUserLogin instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBasketUserDetailsCache(
      UCUserLogin instance, BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  /**
   * The field set here is the one whose onNewUserLoggedIn method requestRaw calls at the end of a
   * successful login.
   */
  public static void injectOrdersCache(UCUserLogin instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  /**
   * Sets the basket field. The shown login flow does not read it.
   */
  public static void injectBasket(UCUserLogin instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectDriverAppSettingsCache(
      UCUserLogin instance, DriverAppSettingsCache driverAppSettingsCache) {
    instance.driverAppSettingsCache = driverAppSettingsCache;
  }

  /**
   * Sets the cache that a successful login fills with membership data and checkout answers.
   */
  public static void injectRetailerMembershipCache(
      UCUserLogin instance, RetailerMembershipCache retailerMembershipCache) {
    instance.retailerMembershipCache = retailerMembershipCache;
  }
}

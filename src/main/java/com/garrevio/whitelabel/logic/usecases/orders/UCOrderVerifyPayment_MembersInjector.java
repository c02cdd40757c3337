/*
 * Fills the @Inject fields of UCOrderVerifyPayment from one Provider per dependency, as Dagger's
 * MembersInjector. The constructor or the static create method stores the eleven providers;
 * injectMembers calls get() on each provider every time it runs and hands the value to a static
 * helper that assigns one field. Whether two injections share an object therefore depends on each
 * provider's scope, not on this class. The helpers write package-private fields directly, which is
 * why this class sits in the same package as the use case.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCOrderVerifyPayment_MembersInjector implements MembersInjector<UCOrderVerifyPayment> {
  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<OrdersCache> ordersCacheProvider;
  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;
  private final Provider<CollectionOrderCache> collectionOrderCacheProvider;
  private final Provider<WhitelabelApp> appProvider;
  private final Provider<Basket> basketProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<StoreCache> storeCacheProvider;
  private final Provider<BusinessProfile> businessProfileProvider;
  private final Provider<Constants> constantsProvider;
  private final Provider<UserDetailsCache> userDetailsCacheProvider;
  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  /**
   * Every parameter has a distinct Provider type argument, so passing the providers in the wrong
   * order fails to compile.
   */
  public UCOrderVerifyPayment_MembersInjector(
      Provider<OrdersCache> ordersCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<CollectionOrderCache> collectionOrderCacheProvider,
      Provider<WhitelabelApp> appProvider,
      Provider<Basket> basketProvider,
      Provider<Analytics> analyticsProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<Constants> constantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider) {
    this.ordersCacheProvider = ordersCacheProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
    this.collectionOrderCacheProvider = collectionOrderCacheProvider;
    this.appProvider = appProvider;
    this.basketProvider = basketProvider;
    this.analyticsProvider = analyticsProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.constantsProvider = constantsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
  }

  /**
   * Static factory that has the same effect as calling the constructor.
   */
  public static MembersInjector<UCOrderVerifyPayment> create(
      Provider<OrdersCache> ordersCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<CollectionOrderCache> collectionOrderCacheProvider,
      Provider<WhitelabelApp> appProvider,
      Provider<Basket> basketProvider,
      Provider<Analytics> analyticsProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<Constants> constantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider) {
    return new UCOrderVerifyPayment_MembersInjector(
        ordersCacheProvider,
        deliveryLocationCacheProvider,
        collectionOrderCacheProvider,
        appProvider,
        basketProvider,
        analyticsProvider,
        storeCacheProvider,
        businessProfileProvider,
        constantsProvider,
        userDetailsCacheProvider,
        basketUserDetailsCacheProvider);
  }

  /**
   * Resolves and assigns the fields in declaration order; the order matters only if a provider's
   * get() has side effects.
   */
  @Override
  public void injectMembers(UCOrderVerifyPayment instance) {
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    injectCollectionOrderCache(instance, collectionOrderCacheProvider.get());
    injectApp(instance, appProvider.get());
    injectBasket(instance, basketProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
  }

  /**
   * Sets the orders cache whose freshOrderComplete call and freshOrderId clearing requestRaw
   * relies on after an accepted payment.
   */
  public static void injectOrdersCache(UCOrderVerifyPayment instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  /**
   * Sets the cache that requestRaw clears on every accepted or rejected verification and then
   * loads with the tracked order id and store phone number.
   */
  public static void injectDeliveryLocationCache(
      UCOrderVerifyPayment instance, DeliveryLocationCache deliveryLocationCache) {
    instance.deliveryLocationCache = deliveryLocationCache;
  }

  /**
   * Sets the cache that receives the business id and order id for collection orders.
   */
  public static void injectCollectionOrderCache(
      UCOrderVerifyPayment instance, CollectionOrderCache collectionOrderCache) {
    instance.collectionOrderCache = collectionOrderCache;
  }

  public static void injectApp(UCOrderVerifyPayment instance, WhitelabelApp app) {
    instance.app = app;
  }

  /**
   * Sets the basket that requestRaw clears and reloads for subscription orders, passes to
   * analytics and checks for delivery.
   */
  public static void injectBasket(UCOrderVerifyPayment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectAnalytics(UCOrderVerifyPayment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Sets the store cache; with no selected store in it, requestRaw returns an error before any
   * network call.
   */
  public static void injectStoreCache(UCOrderVerifyPayment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  /**
   * Sets the profile that supplies the profile id sent with the request, the order time model and
   * the business id.
   */
  public static void injectBusinessProfile(UCOrderVerifyPayment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectConstants(UCOrderVerifyPayment instance, Constants constants) {
    instance.constants = constants;
  }

  /**
   * Sets the cache that records the previously-ordered flag and the business order id.
   */
  public static void injectUserDetailsCache(UCOrderVerifyPayment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  /**
   * Sets the cache whose saved-delivery-address request flag is reset after an order is placed.
   */
  public static void injectBasketUserDetailsCache(UCOrderVerifyPayment instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }
}

/*
 * Fills the injectable fields of a UCCreateSourceOrder from ten providers: the orders, store,
 * user-details, delivery-location, collection-order and basket-user-details caches, the basket,
 * the business profile, analytics and the app object. The providers are stored once, through the
 * constructor or the static create factory. Later, injectMembers calls get on each provider and
 * passes the value to the matching static inject method, which writes the field directly.
 * UCCreateSourceOrder must keep these fields visible to this package, because each inject method
 * assigns them without a setter.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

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

/**
 * Holds no state beyond its providers, so one injector can fill any number of UCCreateSourceOrder
 * instances, and each fill asks every provider again.
 */
public final class UCCreateSourceOrder_MembersInjector implements MembersInjector<UCCreateSourceOrder> {
  /**
   * All ten provider fields are final and set only in the constructor. None is null-checked here,
   * so a null provider shows up as a NullPointerException only when injectMembers calls get on it.
   */
  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  private final Provider<CollectionOrderCache> collectionOrderCacheProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<WhitelabelApp> appProvider;

  /**
   * Each parameter maps onto the field of the same type in the same order. Every parameter type is
   * distinct, so passing arguments in the wrong order fails to compile instead of silently
   * crossing two dependencies.
   */
  public UCCreateSourceOrder_MembersInjector(Provider<OrdersCache> ordersCacheProvider,
      Provider<Basket> basketProvider, Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider, Provider<Analytics> analyticsProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<CollectionOrderCache> collectionOrderCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<WhitelabelApp> appProvider) {
    this.ordersCacheProvider = ordersCacheProvider;
    this.basketProvider = basketProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
    this.collectionOrderCacheProvider = collectionOrderCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.appProvider = appProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers; it forwards its arguments unchanged to the constructor.
   */
  public static MembersInjector<UCCreateSourceOrder> create(
      Provider<OrdersCache> ordersCacheProvider,
      Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<CollectionOrderCache> collectionOrderCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<WhitelabelApp> appProvider) {  
    return new UCCreateSourceOrder_MembersInjector(ordersCacheProvider, basketProvider, storeCacheProvider, businessProfileProvider, userDetailsCacheProvider, analyticsProvider, deliveryLocationCacheProvider, collectionOrderCacheProvider, basketUserDetailsCacheProvider, appProvider);
  }

  /**
   * Calls get on each provider once per call, in field order from the orders cache to the app, and
   * assigns the result. Whether the instance receives a shared object or a fresh one is decided by
   * each provider's binding, not here. A provider that throws stops the sequence partway, leaving
   * earlier fields set and later ones untouched.
   */
  @Override
  public void injectMembers(UCCreateSourceOrder instance) {
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    injectCollectionOrderCache(instance, collectionOrderCacheProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectApp(instance, appProvider.get());
  }

  /**
   * Each static inject method writes one field with no checks. It can be called on its own to
   * replace a single dependency without touching the other nine.
   */
  public static void injectOrdersCache(UCCreateSourceOrder instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectBasket(UCCreateSourceOrder instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStoreCache(UCCreateSourceOrder instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBusinessProfile(UCCreateSourceOrder instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(UCCreateSourceOrder instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectAnalytics(UCCreateSourceOrder instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectDeliveryLocationCache(UCCreateSourceOrder instance,
      DeliveryLocationCache deliveryLocationCache) {
    instance.deliveryLocationCache = deliveryLocationCache;
  }

  public static void injectCollectionOrderCache(UCCreateSourceOrder instance,
      CollectionOrderCache collectionOrderCache) {
    instance.collectionOrderCache = collectionOrderCache;
  }

  public static void injectBasketUserDetailsCache(UCCreateSourceOrder instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  public static void injectApp(UCCreateSourceOrder instance, WhitelabelApp app) {
    instance.app = app;
  }
}

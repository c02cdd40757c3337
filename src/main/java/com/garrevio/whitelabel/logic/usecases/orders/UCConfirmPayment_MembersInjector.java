/*
 * Fills the @Inject fields of a UCConfirmPayment from nine Providers held since construction.
 * injectMembers asks each provider for a value and assigns it through the matching static inject
 * method, one field per method, in the order the fields are declared in UCConfirmPayment. The
 * static methods write the package-private fields directly, which works because both classes share
 * this package. Each static method can also be called on its own to set a single field without
 * touching the others.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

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

public final class UCConfirmPayment_MembersInjector implements MembersInjector<UCConfirmPayment> {
  /**
   * One provider per injected field. Each is asked again on every injectMembers call, so whether
   * use cases share an instance depends on how each provider was bound.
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

  /**
   * Arguments are stored as given with no null check. A null provider fails only when
   * injectMembers calls get on it.
   */
  public UCConfirmPayment_MembersInjector(
      Provider<OrdersCache> ordersCacheProvider,
      Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<CollectionOrderCache> collectionOrderCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider) {
    this.ordersCacheProvider = ordersCacheProvider;
    this.basketProvider = basketProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
    this.collectionOrderCacheProvider = collectionOrderCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, returned as the
   * MembersInjector interface so callers need not name this class.
   */
  public static MembersInjector<UCConfirmPayment> create(
      Provider<OrdersCache> ordersCacheProvider,
      Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<CollectionOrderCache> collectionOrderCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider) {
    return new UCConfirmPayment_MembersInjector(ordersCacheProvider, basketProvider, storeCacheProvider, businessProfileProvider, userDetailsCacheProvider, analyticsProvider, deliveryLocationCacheProvider, collectionOrderCacheProvider, basketUserDetailsCacheProvider);
  }

  /**
   * Performs nine get calls and nine assignments in sequence. A provider that throws leaves every
   * field after it unset, because nothing here catches the failure.
   */
  @Override
  public void injectMembers(UCConfirmPayment instance) {
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    injectCollectionOrderCache(instance, collectionOrderCacheProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
  }

  /**
   * Plain assignment with no check. A null argument leaves ordersCache null, and the use case's
   * reply handler dereferences it on every branch.
   */
  public static void injectOrdersCache(UCConfirmPayment instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectBasket(UCConfirmPayment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStoreCache(UCConfirmPayment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBusinessProfile(UCConfirmPayment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(UCConfirmPayment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectAnalytics(UCConfirmPayment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectDeliveryLocationCache(UCConfirmPayment instance,
      DeliveryLocationCache deliveryLocationCache) {
    // This is the cache UCConfirmPayment clears and refills on replies, so passing a different
    // instance changes which tracking state that use case edits.
    instance.deliveryLocationCache = deliveryLocationCache;
  }

  public static void injectCollectionOrderCache(UCConfirmPayment instance,
      CollectionOrderCache collectionOrderCache) {
    instance.collectionOrderCache = collectionOrderCache;
  }

  public static void injectBasketUserDetailsCache(UCConfirmPayment instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    // Last of the nine setters. UCConfirmPayment uses this cache only to reset the
    // save-delivery-address request after a completed order.
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }
}

/*
 * Sets every dependency of RealexHPPFragment from a set of Providers, one per dependency. The
 * constructor and create only store the providers. Nothing is fetched until injectMembers runs,
 * which calls get() on each provider and hands the value to a static setter that writes the
 * fragment's field directly. The view model factory is set through FragmentBase_MembersInjector,
 * and the other eleven fields are set here. Because these setters assign the fields from outside
 * the fragment class, those fields have to stay non-private.
 */
package com.garrevio.whitelabel.fragments.realex;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealexHPPFragment_MembersInjector implements MembersInjector<RealexHPPFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  private final Provider<CollectionOrderCache> collectionOrderCacheProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  /**
   * Each parameter has its own Provider type, so arguments passed in the wrong order fail to
   * compile rather than fill the wrong field.
   */
  public RealexHPPFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Constants> constantsProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<OrdersCache> ordersCacheProvider, Provider<Session> sessionProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider, Provider<StoreCache> storeCacheProvider,
      Provider<Analytics> analyticsProvider, Provider<Basket> basketProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<CollectionOrderCache> collectionOrderCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider  ) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.constantsProvider = constantsProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.sessionProvider = sessionProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.basketProvider = basketProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
    this.collectionOrderCacheProvider = collectionOrderCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface and adds nothing beyond calling
   * the constructor with the same twelve providers in the same order.
   */
  public static MembersInjector<RealexHPPFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Constants> constantsProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<OrdersCache> ordersCacheProvider, Provider<Session> sessionProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider, Provider<StoreCache> storeCacheProvider,
      Provider<Analytics> analyticsProvider, Provider<Basket> basketProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<CollectionOrderCache> collectionOrderCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider  ) {
    return new RealexHPPFragment_MembersInjector(viewModelFactoryProvider, constantsProvider, businessProfileProvider, ordersCacheProvider, sessionProvider, userDetailsCacheProvider, storeCacheProvider, analyticsProvider, basketProvider, deliveryLocationCacheProvider, collectionOrderCacheProvider, basketUserDetailsCacheProvider);
  }

  @Override
  public void injectMembers(RealexHPPFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectSession(instance, sessionProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectBasket(instance, basketProvider.get());
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    injectCollectionOrderCache(instance, collectionOrderCacheProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
  }

  /**
   * constants supplies the base of both backend URLs in onCreate, so it must be set before
   * onCreate builds them.
   */
  public static void injectConstants(RealexHPPFragment instance, Constants constants) {
    instance.constants = constants;
  }

  /**
   * businessProfile gives the businessId stored with a collection order and the orderTimeModel
   * that picks the screen shown after payment.
   */
  public static void injectBusinessProfile(RealexHPPFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  /**
   * ordersCache receives the points earned and has freshOrderId cleared after a successful
   * payment.
   */
  public static void injectOrdersCache(RealexHPPFragment instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  /**
   * session is updated with the session token from the payment result.
   */
  public static void injectSession(RealexHPPFragment instance, Session session) {
    instance.session = session;
  }

  /**
   * userDetailsCache records that the user has ordered, and stores the new business order ID.
   */
  public static void injectUserDetailsCache(RealexHPPFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  /**
   * storeCache gives the selected store, which decides the encoding setting in onCreate and the
   * phone number kept for delivery tracking.
   */
  public static void injectStoreCache(RealexHPPFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  /**
   * analytics logs the purchase with the business order ID, the basket and the selected store.
   */
  public static void injectAnalytics(RealexHPPFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * basket is read for that purchase log and for whether the order is for delivery.
   */
  public static void injectBasket(RealexHPPFragment instance, Basket basket) {
    instance.basket = basket;
  }

  /**
   * deliveryLocationCache is cleared, then given the new order ID and the store phone number.
   */
  public static void injectDeliveryLocationCache(RealexHPPFragment instance,
      DeliveryLocationCache deliveryLocationCache) {
    instance.deliveryLocationCache = deliveryLocationCache;
  }

  /**
   * collectionOrderCache is written only for orders that are not for delivery.
   */
  public static void injectCollectionOrderCache(RealexHPPFragment instance,
      CollectionOrderCache collectionOrderCache) {
    instance.collectionOrderCache = collectionOrderCache;
  }

  /**
   * basketUserDetailsCache has its save-address request reset to false after each successful
   * payment.
   */
  public static void injectBasketUserDetailsCache(RealexHPPFragment instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }
}

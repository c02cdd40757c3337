/*
 * Sets the dependencies of a MyOrdersFragment from twelve providers. create builds the injector
 * over them, and injectMembers then asks each provider for a value and writes it into the
 * fragment. It starts with the view model factory that FragmentBase declares and continues with
 * the fragment's own fields in declaration order. The static setters each write one field and can
 * be called alone. Because they assign the fields directly, the fragment's injected fields must
 * stay non-private and this class must stay in the same package.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only the providers, so a single injector can serve many fragments, each filled with values
 * drawn fresh from the providers.
 */
public final class MyOrdersFragment_MembersInjector implements MembersInjector<MyOrdersFragment> {
  /**
   * Source for the field declared in FragmentBase; its value goes to FragmentBase_MembersInjector
   * instead of a setter here.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  /**
   * The fragment builds its list adapter over the value this provider returns and subscribes to it
   * in onResume.
   */
  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  private final Provider<CollectionOrderCache> collectionOrderCacheProvider;

  private final Provider<DriverNotificationCache> driverNotificationCacheProvider;

  private final Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;

  private final Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

  private final Provider<UCUserLogout> ucUserLogoutProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectMembers runs.
   */
  public MyOrdersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressStack> progressStackProvider,
      Provider<OrdersCache> ordersCacheProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<CollectionOrderCache> collectionOrderCacheProvider,
      Provider<DriverNotificationCache> driverNotificationCacheProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<UCUserLogout> ucUserLogoutProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressStackProvider = progressStackProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
    this.collectionOrderCacheProvider = collectionOrderCacheProvider;
    this.driverNotificationCacheProvider = driverNotificationCacheProvider;
    this.ucGetDriverLocationForOrderProvider = ucGetDriverLocationForOrderProvider;
    this.ucMyOrdersGetProvider = ucMyOrdersGetProvider;
    this.ucUserLogoutProvider = ucUserLogoutProvider;
  }

  /**
   * Returns a new injector over the given providers without checking them, so a null provider
   * fails only when injectMembers calls get on it.
   */
  public static MembersInjector<MyOrdersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressStack> progressStackProvider,
      Provider<OrdersCache> ordersCacheProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<CollectionOrderCache> collectionOrderCacheProvider,
      Provider<DriverNotificationCache> driverNotificationCacheProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<UCUserLogout> ucUserLogoutProvider) {
    return new MyOrdersFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider, progressStackProvider, ordersCacheProvider, styleConstantsProvider, userDetailsCacheProvider, deliveryLocationCacheProvider, collectionOrderCacheProvider, driverNotificationCacheProvider, ucGetDriverLocationForOrderProvider, ucMyOrdersGetProvider, ucUserLogoutProvider);
  }

  /**
   * Calls get on each provider once per fragment; whether two fragments share an instance depends
   * on each provider's binding. If one get throws, the setters after it do not run and those
   * fields stay null.
   */
  @Override
  public void injectMembers(MyOrdersFragment instance) {
    // The base-class field is set before any of the fragment's own fields.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    injectCollectionOrderCache(instance, collectionOrderCacheProvider.get());
    injectDriverNotificationCache(instance, driverNotificationCacheProvider.get());
    injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
    injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
    injectUcUserLogout(instance, ucUserLogoutProvider.get());
  }

  public static void injectAnalytics(MyOrdersFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectProgressStack(MyOrdersFragment instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  /**
   * Must run before the fragment's setupRecyclerView, since the adapter is constructed with this
   * field.
   */
  public static void injectOrdersCache(MyOrdersFragment instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectStyleConstants(MyOrdersFragment instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectUserDetailsCache(MyOrdersFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectDeliveryLocationCache(MyOrdersFragment instance,
      DeliveryLocationCache deliveryLocationCache) {
    instance.deliveryLocationCache = deliveryLocationCache;
  }

  public static void injectCollectionOrderCache(MyOrdersFragment instance,
      CollectionOrderCache collectionOrderCache) {
    instance.collectionOrderCache = collectionOrderCache;
  }

  /**
   * The fragment subscribes to this cache in onResume, so the field must be set by then.
   */
  public static void injectDriverNotificationCache(MyOrdersFragment instance,
      DriverNotificationCache driverNotificationCache) {
    instance.driverNotificationCache = driverNotificationCache;
  }

  public static void injectUcGetDriverLocationForOrder(MyOrdersFragment instance,
      UCGetDriverLocationForOrder ucGetDriverLocationForOrder) {
    instance.ucGetDriverLocationForOrder = ucGetDriverLocationForOrder;
  }

  /**
   * The fragment's refresh calls this use case on every resume, pull gesture and matching cache
   * signal.
   */
  public static void injectUcMyOrdersGet(MyOrdersFragment instance, UCMyOrdersGet ucMyOrdersGet) {
    instance.ucMyOrdersGet = ucMyOrdersGet;
  }

  public static void injectUcUserLogout(MyOrdersFragment instance, UCUserLogout ucUserLogout) {
    instance.ucUserLogout = ucUserLogout;
  }
}

/*
 * Copies dependencies from Dagger providers into the fields of a past order details fragment.
 * injectMembers pulls one value from each of its three providers and writes them in turn: first
 * the view model factory, through the base fragment's own injector, then the orders cache and
 * analytics.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.models.orders.OrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastOrderDetailsFragment_MembersInjector implements MembersInjector<PastOrderDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  public PastOrderDetailsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OrdersCache> ordersCacheProvider, Provider<Analytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PastOrderDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OrdersCache> ordersCacheProvider, Provider<Analytics> analyticsProvider) {
    return new PastOrderDetailsFragment_MembersInjector(viewModelFactoryProvider, ordersCacheProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PastOrderDetailsFragment instance) {
    // The factory field belongs to the base fragment, so it is set through that class's injector
    // rather than by a setter here.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * These static setters let other generated code fill a single field without building an
   * injector.
   */
  public static void injectOrdersCache(PastOrderDetailsFragment instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectAnalytics(PastOrderDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}

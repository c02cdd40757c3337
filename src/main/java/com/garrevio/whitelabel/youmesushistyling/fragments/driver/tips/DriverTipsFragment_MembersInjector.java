/*
 * Dagger members injector that fills the injectable fields of DriverTipsFragment from four
 * providers. injectMembers first sets the presenter declared on the base fragment, through
 * YMSFragmentBase_MembersInjector. It then sets the fragment's own driver orders cache, driver
 * orders use case and orders cache fields, calling each provider's get once per injection. The
 * static inject methods each assign a single field directly, so they can also be used one at a
 * time without a provider.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.tips;

import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverTipsFragment_MembersInjector implements MembersInjector<DriverTipsFragment> {
  private final Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private final Provider<UCGetDriverOrders> getDriverOrdersProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  public DriverTipsFragment_MembersInjector(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<UCGetDriverOrders> getDriverOrdersProvider,
      Provider<OrdersCache> ordersCacheProvider) {
    this.mDriverOrderUpdatePresenterProvider = mDriverOrderUpdatePresenterProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    this.getDriverOrdersProvider = getDriverOrdersProvider;
    this.ordersCacheProvider = ordersCacheProvider;
  }

  /**
   * Only wraps the providers; no dependency is fetched until injectMembers runs.
   */
  public static MembersInjector<DriverTipsFragment> create(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<UCGetDriverOrders> getDriverOrdersProvider,
      Provider<OrdersCache> ordersCacheProvider) {
    return new DriverTipsFragment_MembersInjector(
        mDriverOrderUpdatePresenterProvider,
        driverOrdersCacheProvider,
        getDriverOrdersProvider,
        ordersCacheProvider);
  }

  /**
   * Each call asks every provider again, so whether the fragment receives shared or fresh objects
   * depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(DriverTipsFragment instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, mDriverOrderUpdatePresenterProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    injectGetDriverOrders(instance, getDriverOrdersProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
  }

  /**
   * Plain field writes, which need the target fields to be non-private and visible from this
   * package.
   */
  public static void injectDriverOrdersCache(DriverTipsFragment instance,
      DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }

  public static void injectGetDriverOrders(DriverTipsFragment instance,
      UCGetDriverOrders getDriverOrders) {
    instance.getDriverOrders = getDriverOrders;
  }

  public static void injectOrdersCache(DriverTipsFragment instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }
}

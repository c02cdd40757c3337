/*
 * Sets the ordersCache and deliveryLocationCache fields of an already built
 * UCGetDriverLocationForOrder, taking each value from a stored Provider. The providers are only
 * stored at construction. injectMembers fetches both through get and passes them to the static
 * inject methods, which assign the fields directly.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetDriverLocationForOrder_MembersInjector implements MembersInjector<UCGetDriverLocationForOrder> {
  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  public UCGetDriverLocationForOrder_MembersInjector(Provider<OrdersCache> ordersCacheProvider, Provider<DeliveryLocationCache> deliveryLocationCacheProvider) {
    this.ordersCacheProvider = ordersCacheProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
  }

  public static MembersInjector<UCGetDriverLocationForOrder> create(Provider<OrdersCache> ordersCacheProvider, Provider<DeliveryLocationCache> deliveryLocationCacheProvider) {
    return new UCGetDriverLocationForOrder_MembersInjector(ordersCacheProvider, deliveryLocationCacheProvider);
  }

  @Override
  public void injectMembers(UCGetDriverLocationForOrder instance) {
    // The orders cache is assigned before the delivery location cache, so if the second get
    // throws, the first field has already been replaced.
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
  }

  /**
   * Assigns without checks, so a null argument leaves the field null.
   */
  public static void injectOrdersCache(UCGetDriverLocationForOrder instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectDeliveryLocationCache(UCGetDriverLocationForOrder instance, DeliveryLocationCache deliveryLocationCache) {
    instance.deliveryLocationCache = deliveryLocationCache;
  }
}

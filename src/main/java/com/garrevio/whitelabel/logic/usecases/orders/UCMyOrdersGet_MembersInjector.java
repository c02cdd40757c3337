/*
 * Fills the orders cache and business profile fields of a UCMyOrdersGet from two providers stored
 * at construction. injectMembers asks the orders cache provider first and the business profile
 * provider second, once each per call. It hands each value to its static inject method, which
 * assigns the field directly.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCMyOrdersGet_MembersInjector implements MembersInjector<UCMyOrdersGet> {
  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  /**
   * The two parameter types differ, so a swapped argument order fails to compile.
   */
  public UCMyOrdersGet_MembersInjector(Provider<OrdersCache> ordersCacheProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    this.ordersCacheProvider = ordersCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<UCMyOrdersGet> create(Provider<OrdersCache> ordersCacheProvider,
      Provider<BusinessProfile> businessProfileProvider) {  
    return new UCMyOrdersGet_MembersInjector(ordersCacheProvider, businessProfileProvider);
  }

  @Override
  public void injectMembers(UCMyOrdersGet instance) {
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  public static void injectOrdersCache(UCMyOrdersGet instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectBusinessProfile(UCMyOrdersGet instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}

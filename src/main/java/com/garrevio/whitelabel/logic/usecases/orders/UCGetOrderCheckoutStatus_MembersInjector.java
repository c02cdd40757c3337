/*
 * Sets the orderStatusCache and businessProfile fields of an already built
 * UCGetOrderCheckoutStatus from two stored providers. The constructor and create only keep the
 * providers. injectMembers fetches each value through get and passes it to a static inject method,
 * which writes the field directly and can also be called on its own.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.youmesushistyling.models.OrderStatusCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetOrderCheckoutStatus_MembersInjector implements MembersInjector<UCGetOrderCheckoutStatus> {
  private final Provider<OrderStatusCache> orderStatusCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  public UCGetOrderCheckoutStatus_MembersInjector(Provider<OrderStatusCache> orderStatusCacheProvider, Provider<BusinessProfile> businessProfileProvider) {
    this.orderStatusCacheProvider = orderStatusCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<UCGetOrderCheckoutStatus> create(Provider<OrderStatusCache> orderStatusCacheProvider, Provider<BusinessProfile> businessProfileProvider) {
    return new UCGetOrderCheckoutStatus_MembersInjector(orderStatusCacheProvider, businessProfileProvider);
  }

  @Override
  public void injectMembers(UCGetOrderCheckoutStatus instance) {
    // The status cache is set first; a failure in businessProfileProvider.get leaves that field
    // updated and businessProfile unchanged.
    injectOrderStatusCache(instance, orderStatusCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  /**
   * Direct assignment with no null check, so a null argument clears the field.
   */
  public static void injectOrderStatusCache(UCGetOrderCheckoutStatus instance, OrderStatusCache orderStatusCache) {
    instance.orderStatusCache = orderStatusCache;
  }

  public static void injectBusinessProfile(UCGetOrderCheckoutStatus instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}

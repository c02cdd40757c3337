/*
 * Fills the businessProfile, ordersCache, basket and storeCache fields of an existing
 * UCMyOrdersRepeatOrder. Four providers are stored by the constructor, or by create, which
 * forwards to it. Each injectMembers call asks all four providers again through get. It passes
 * each value to a static inject method that assigns the matching field directly, so those fields
 * must stay visible to this package.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCMyOrdersRepeatOrder_MembersInjector implements MembersInjector<UCMyOrdersRepeatOrder> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<StoreCache> storeCacheProvider;

  /**
   * Only stores the providers; a null provider is not caught here and fails later, when
   * injectMembers calls get on it.
   */
  public UCMyOrdersRepeatOrder_MembersInjector(Provider<BusinessProfile> businessProfileProvider, Provider<OrdersCache> ordersCacheProvider, Provider<Basket> basketProvider, Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.basketProvider = basketProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCMyOrdersRepeatOrder> create(Provider<BusinessProfile> businessProfileProvider, Provider<OrdersCache> ordersCacheProvider, Provider<Basket> basketProvider, Provider<StoreCache> storeCacheProvider) {
    return new UCMyOrdersRepeatOrder_MembersInjector(businessProfileProvider, ordersCacheProvider, basketProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(UCMyOrdersRepeatOrder instance) {
    // Assignment follows declaration order, business profile first and store cache last. If any
    // get throws, the fields set before it keep their new values and those after it are left
    // alone.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * Writes the field as given, so a null value is stored as null.
   */
  public static void injectBusinessProfile(UCMyOrdersRepeatOrder instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectOrdersCache(UCMyOrdersRepeatOrder instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectBasket(UCMyOrdersRepeatOrder instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStoreCache(UCMyOrdersRepeatOrder instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}

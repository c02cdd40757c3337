/*
 * Gives a PastOrderDiscountsAdapter five dependencies: the orders cache, basket, store cache,
 * style constants and business profile. The constructor or create keeps one provider per
 * dependency. injectMembers asks each provider once, in that order, and writes each value into the
 * adapter through the matching static setter. The setters do nothing but assign, so a caller that
 * already has a value can set one field without a provider.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastOrderDiscountsAdapter_MembersInjector implements MembersInjector<PastOrderDiscountsAdapter> {
  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  /**
   * All five parameter types differ, so passing the providers in the wrong order fails to compile
   * rather than filling the wrong field.
   */
  public PastOrderDiscountsAdapter_MembersInjector(Provider<OrdersCache> ordersCacheProvider, Provider<Basket> basketProvider, Provider<StoreCache> storeCacheProvider, Provider<StyleConstants> styleConstantsProvider, Provider<BusinessProfile> businessProfileProvider) {
    this.ordersCacheProvider = ordersCacheProvider;
    this.basketProvider = basketProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<PastOrderDiscountsAdapter> create(Provider<OrdersCache> ordersCacheProvider, Provider<Basket> basketProvider, Provider<StoreCache> storeCacheProvider, Provider<StyleConstants> styleConstantsProvider, Provider<BusinessProfile> businessProfileProvider) {
    return new PastOrderDiscountsAdapter_MembersInjector(ordersCacheProvider, basketProvider, storeCacheProvider, styleConstantsProvider, businessProfileProvider);
  }

  /**
   * Fields are set one at a time. A provider that throws leaves the earlier fields set and the
   * later ones unchanged. A null adapter throws a NullPointerException at the first assignment,
   * after the orders cache provider has already been asked.
   */
  @Override
  public void injectMembers(PastOrderDiscountsAdapter instance) {
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  public static void injectOrdersCache(PastOrderDiscountsAdapter instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectBasket(PastOrderDiscountsAdapter instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStoreCache(PastOrderDiscountsAdapter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectStyleConstants(PastOrderDiscountsAdapter instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectBusinessProfile(PastOrderDiscountsAdapter instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}

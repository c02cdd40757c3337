/*
 * Sets the five injected fields of a SurchargesAdapter: the basket, business profile, orders
 * cache, store cache and style constants. The providers are stored when the injector is built.
 * injectMembers takes one value from each and hands it to a static setter that writes the adapter
 * field straight away. The parameter order starts with the basket, unlike the discounts injector,
 * so arguments must follow this signature.
 */
package com.garrevio.whitelabel.fragments.basket;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurchargesAdapter_MembersInjector implements MembersInjector<SurchargesAdapter> {
  /**
   * Held as providers so that each injectMembers call fetches current values rather than ones
   * captured at construction.
   */
  private final Provider<Basket> basketProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  /**
   * Stores the five providers without resolving any of them.
   */
  public SurchargesAdapter_MembersInjector(Provider<Basket> basketProvider, Provider<BusinessProfile> businessProfileProvider, Provider<OrdersCache> ordersCacheProvider, Provider<StoreCache> storeCacheProvider, Provider<StyleConstants> styleConstantsProvider) {
    this.basketProvider = basketProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  /**
   * Static factory; its arguments go to the constructor unchanged and in the same order.
   */
  public static MembersInjector<SurchargesAdapter> create(Provider<Basket> basketProvider, Provider<BusinessProfile> businessProfileProvider, Provider<OrdersCache> ordersCacheProvider, Provider<StoreCache> storeCacheProvider, Provider<StyleConstants> styleConstantsProvider) {
    return new SurchargesAdapter_MembersInjector(basketProvider, businessProfileProvider, ordersCacheProvider, storeCacheProvider, styleConstantsProvider);
  }

  /**
   * One get per provider per call, basket first and style constants last. A second call on the
   * same adapter replaces every field.
   */
  @Override
  public void injectMembers(SurchargesAdapter instance) {
    injectBasket(instance, basketProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  /**
   * A direct field assignment with no null check; the public static setters let a single field be
   * set on its own.
   */
  public static void injectBasket(SurchargesAdapter instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectBusinessProfile(SurchargesAdapter instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectOrdersCache(SurchargesAdapter instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectStoreCache(SurchargesAdapter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectStyleConstants(SurchargesAdapter instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}

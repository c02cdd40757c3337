/*
 * Sets the five injected fields of a DiscountsAdapter for Dagger: the business profile, style
 * constants, store cache, orders cache and basket. The providers are stored at construction. Each
 * call to injectMembers asks every provider for a value and passes it to the matching static
 * setter. That setter writes the field directly, so those fields cannot be private.
 */
package com.garrevio.whitelabel.fragments.basket;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountsAdapter_MembersInjector implements MembersInjector<DiscountsAdapter> {
  /**
   * The providers are kept unresolved, and nothing is fetched until injectMembers runs.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<Basket> basketProvider;

  /**
   * Only stores the providers and calls none of them.
   */
  public DiscountsAdapter_MembersInjector(Provider<BusinessProfile> businessProfileProvider, Provider<StyleConstants> styleConstantsProvider, Provider<StoreCache> storeCacheProvider, Provider<OrdersCache> ordersCacheProvider, Provider<Basket> basketProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.basketProvider = basketProvider;
  }

  /**
   * Static factory, the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<DiscountsAdapter> create(Provider<BusinessProfile> businessProfileProvider, Provider<StyleConstants> styleConstantsProvider, Provider<StoreCache> storeCacheProvider, Provider<OrdersCache> ordersCacheProvider, Provider<Basket> basketProvider) {
    return new DiscountsAdapter_MembersInjector(businessProfileProvider, styleConstantsProvider, storeCacheProvider, ordersCacheProvider, basketProvider);
  }

  /**
   * Calls get once on each provider per call, in declaration order. Calling it again on the same
   * adapter overwrites all five fields with what the providers return at that time.
   */
  @Override
  public void injectMembers(DiscountsAdapter instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectBasket(instance, basketProvider.get());
  }

  /**
   * A plain field write with no null check. The public static setters let one field be set on its
   * own, without a provider.
   */
  public static void injectBusinessProfile(DiscountsAdapter instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStyleConstants(DiscountsAdapter instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectStoreCache(DiscountsAdapter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectOrdersCache(DiscountsAdapter instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectBasket(DiscountsAdapter instance, Basket basket) {
    instance.basket = basket;
  }
}

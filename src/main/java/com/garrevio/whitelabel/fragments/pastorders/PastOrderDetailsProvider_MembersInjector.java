/*
 * Fills the eleven injected fields of a past order details provider from Dagger providers: caches
 * for user details, orders and stores, the business profile, a progress stack, the basket,
 * analytics, two order use cases, style constants and a store helper. The injector holds one
 * provider per field. Each injectMembers call asks every provider for a value once, in declaration
 * order, and hands it to a matching static setter that writes the field directly. Calling
 * injectMembers again on the same instance overwrites every field with whatever the providers
 * return at that time.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCProcessCreditDecision;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastOrderDetailsProvider_MembersInjector implements MembersInjector<PastOrderDetailsProvider> {
  /**
   * One provider per injected field; all are final and set only in the constructor.
   */
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<UCMyOrdersRepeatOrder> ucMyOrdersRepeatOrderProvider;

  private final Provider<UCProcessCreditDecision> ucProcessCreditDecisionProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  /**
   * Providers are stored, not called, so no dependency is created until injectMembers runs, and a
   * null provider only fails at that point.
   */
  public PastOrderDetailsProvider_MembersInjector(
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider, Provider<Basket> basketProvider,
      Provider<Analytics> analyticsProvider, Provider<OrdersCache> ordersCacheProvider,
      Provider<UCMyOrdersRepeatOrder> ucMyOrdersRepeatOrderProvider,
      Provider<UCProcessCreditDecision> ucProcessCreditDecisionProvider,
      Provider<StoreCache> storeCacheProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<StoreHelper> storeHelperProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.progressStackProvider = progressStackProvider;
    this.basketProvider = basketProvider;
    this.analyticsProvider = analyticsProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.ucMyOrdersRepeatOrderProvider = ucMyOrdersRepeatOrderProvider;
    this.ucProcessCreditDecisionProvider = ucProcessCreditDecisionProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.storeHelperProvider = storeHelperProvider;
  }

  /**
   * Used by the component; it only forwards the same eleven providers, in the same order, to the
   * constructor.
   */
  public static MembersInjector<PastOrderDetailsProvider> create(
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider, Provider<Basket> basketProvider,
      Provider<Analytics> analyticsProvider, Provider<OrdersCache> ordersCacheProvider,
      Provider<UCMyOrdersRepeatOrder> ucMyOrdersRepeatOrderProvider,
      Provider<UCProcessCreditDecision> ucProcessCreditDecisionProvider,
      Provider<StoreCache> storeCacheProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<StoreHelper> storeHelperProvider) {
    return new PastOrderDetailsProvider_MembersInjector(userDetailsCacheProvider, businessProfileProvider, progressStackProvider, basketProvider, analyticsProvider, ordersCacheProvider, ucMyOrdersRepeatOrderProvider, ucProcessCreditDecisionProvider, storeCacheProvider, styleConstantsProvider, storeHelperProvider);
  }

  /**
   * Each get() runs just before its own write, so if a provider throws, fields set earlier in this
   * sequence stay set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(PastOrderDetailsProvider instance) {
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectBasket(instance, basketProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    // The two use case objects come from their own providers, so whether each call yields a new or
    // a shared instance depends on how the component scopes them.
    injectUcMyOrdersRepeatOrder(instance, ucMyOrdersRepeatOrderProvider.get());
    injectUcProcessCreditDecision(instance, ucProcessCreditDecisionProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
  }

  /**
   * Each static setter assigns its argument as is, with no null check, so passing null leaves the
   * field null.
   */
  public static void injectUserDetailsCache(PastOrderDetailsProvider instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBusinessProfile(PastOrderDetailsProvider instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectProgressStack(PastOrderDetailsProvider instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectBasket(PastOrderDetailsProvider instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectAnalytics(PastOrderDetailsProvider instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectOrdersCache(PastOrderDetailsProvider instance,
      OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectUcMyOrdersRepeatOrder(PastOrderDetailsProvider instance,
      UCMyOrdersRepeatOrder ucMyOrdersRepeatOrder) {
    instance.ucMyOrdersRepeatOrder = ucMyOrdersRepeatOrder;
  }

  public static void injectUcProcessCreditDecision(PastOrderDetailsProvider instance,
      UCProcessCreditDecision ucProcessCreditDecision) {
    instance.ucProcessCreditDecision = ucProcessCreditDecision;
  }

  public static void injectStoreCache(PastOrderDetailsProvider instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectStyleConstants(PastOrderDetailsProvider instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectStoreHelper(PastOrderDetailsProvider instance,
      StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }
}

/*
 * Fills four dependencies of a FacebookPromotionButton for Dagger: the orders cache, analytics,
 * the Facebook SDK CallbackManager and the share use case. Each dependency comes from its own
 * Provider held in a final field. injectMembers asks each provider once and passes the value to a
 * matching static setter in a fixed order. The static setters can also be called on their own to
 * set a single field.
 */
package com.garrevio.whitelabel.views;

import com.facebook.CallbackManager;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.logic.usecases.UCFacebookShare;
import com.garrevio.whitelabel.models.orders.OrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookPromotionButton_MembersInjector
    implements MembersInjector<FacebookPromotionButton> {
  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<UCFacebookShare> ucFacebookShareProvider;

  /**
   * Only stores the providers, and no value is requested until injectMembers runs.
   */
  public FacebookPromotionButton_MembersInjector(
      Provider<OrdersCache> ordersCacheProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<UCFacebookShare> ucFacebookShareProvider) {
    this.ordersCacheProvider = ordersCacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.ucFacebookShareProvider = ucFacebookShareProvider;
  }

  /**
   * A static factory with the same arguments as the constructor, adding nothing beyond it.
   */
  public static MembersInjector<FacebookPromotionButton> create(
      Provider<OrdersCache> ordersCacheProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<UCFacebookShare> ucFacebookShareProvider) {
    return new FacebookPromotionButton_MembersInjector(
        ordersCacheProvider,
        analyticsProvider,
        callbackManagerProvider,
        ucFacebookShareProvider);
  }

  @Override
  public void injectMembers(FacebookPromotionButton instance) {
    // Fields are set in declaration order. If a provider throws, the fields before it stay set and
    // those after it stay unset.
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCallbackManager(instance, callbackManagerProvider.get());
    injectUcFacebookShare(instance, ucFacebookShareProvider.get());
  }

  /**
   * Each setter writes a package-private field of the button directly, which is why this class
   * must share its package.
   */
  public static void injectOrdersCache(FacebookPromotionButton instance,
      OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectAnalytics(FacebookPromotionButton instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectCallbackManager(FacebookPromotionButton instance,
      CallbackManager callbackManager) {
    instance.callbackManager = callbackManager;
  }

  public static void injectUcFacebookShare(FacebookPromotionButton instance,
      UCFacebookShare ucFacebookShare) {
    instance.ucFacebookShare = ucFacebookShare;
  }
}

/*
 * Dagger members injector for UCBasketApplyCoupon. It holds one provider per injected field, and
 * when injectMembers is called it pulls a value from each provider and writes it straight into the
 * matching field of the use case. The static inject methods let callers set one field at a time
 * without building an injector. Writing the fields directly works only because this class sits in
 * the same package as the use case and those fields are package-private.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketApplyCoupon_MembersInjector implements MembersInjector<UCBasketApplyCoupon> {
  private final Provider<Session> sessionProvider;
  private final Provider<Basket> basketProvider;
  private final Provider<WhitelabelApp> appProvider;
  private final Provider<StoreCache> storeCacheProvider;
  private final Provider<BusinessProfile> businessProfileProvider;
  private final Provider<UserDetailsCache> userDetailsCacheProvider;
  private final Provider<Analytics> analyticsProvider;

  public UCBasketApplyCoupon_MembersInjector(
      Provider<Session> sessionProvider,
      Provider<Basket> basketProvider,
      Provider<WhitelabelApp> appProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<Analytics> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.basketProvider = basketProvider;
    this.appProvider = appProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Builds the injector from the providers; no provider is called until injectMembers runs.
   */
  public static MembersInjector<UCBasketApplyCoupon> create(
      Provider<Session> sessionProvider,
      Provider<Basket> basketProvider,
      Provider<WhitelabelApp> appProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<Analytics> analyticsProvider) {
    return new UCBasketApplyCoupon_MembersInjector(sessionProvider, basketProvider, appProvider, storeCacheProvider, businessProfileProvider, userDetailsCacheProvider, analyticsProvider);
  }

  /**
   * Calls get() on each provider on every injection, so what each field receives depends on how
   * its provider is bound; fields are set in declaration order.
   */
  @Override
  public void injectMembers(UCBasketApplyCoupon instance) {
    injectSession(instance, sessionProvider.get());
    injectBasket(instance, basketProvider.get());
    injectApp(instance, appProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each static setter assigns one field directly with no null check, so a null passed in is
   * stored as is.
   */
  public static void injectSession(UCBasketApplyCoupon instance, Session session) {
    instance.session = session;
  }

  public static void injectBasket(UCBasketApplyCoupon instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectApp(UCBasketApplyCoupon instance, WhitelabelApp app) {
    instance.app = app;
  }

  public static void injectStoreCache(UCBasketApplyCoupon instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBusinessProfile(UCBasketApplyCoupon instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(UCBasketApplyCoupon instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectAnalytics(UCBasketApplyCoupon instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}

/*
 * Fills eight fields of a UCFreeDeliveryRegistration: session, basket, basket and user detail
 * caches, retailer membership cache, business profile, app and store cache. The constructor or
 * create stores one Provider per field. Each injectMembers call then reads every provider once, in
 * a fixed order, and passes each value to a static setter that assigns the matching field
 * directly. Each setter can also be called on its own, which sets one field and leaves the rest as
 * they were.
 */
package com.garrevio.whitelabel.kotlin.promotions;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCFreeDeliveryRegistration_MembersInjector implements MembersInjector<UCFreeDeliveryRegistration> {
  private final Provider<Session> sessionProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<RetailerMembershipCache> retailerMembershipCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<WhitelabelApp> appProvider;

  private final Provider<StoreCache> storeCacheProvider;

  /**
   * The providers are stored without null checks. Each parameter has its own distinct Provider
   * type, so passing them in the wrong order fails to compile instead of mixing up fields.
   */
  public UCFreeDeliveryRegistration_MembersInjector(Provider<Session> sessionProvider,
      Provider<Basket> basketProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<RetailerMembershipCache> retailerMembershipCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<WhitelabelApp> appProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.sessionProvider = sessionProvider;
    this.basketProvider = basketProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.retailerMembershipCacheProvider = retailerMembershipCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.appProvider = appProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  /**
   * Forwards its arguments unchanged, in the same order, to the constructor and returns the result
   * typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<UCFreeDeliveryRegistration> create(
      Provider<Session> sessionProvider, Provider<Basket> basketProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<RetailerMembershipCache> retailerMembershipCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<WhitelabelApp> appProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new UCFreeDeliveryRegistration_MembersInjector(sessionProvider, basketProvider, basketUserDetailsCacheProvider, retailerMembershipCacheProvider, userDetailsCacheProvider, businessProfileProvider, appProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(UCFreeDeliveryRegistration instance) {
    injectSession(instance, sessionProvider.get());
    injectBasket(instance, basketProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectRetailerMembershipCache(instance, retailerMembershipCacheProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectApp(instance, appProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * Each static setter does a single unchecked field write, so a null value simply leaves the
   * field null for later code to handle.
   */
  public static void injectSession(UCFreeDeliveryRegistration instance, Session session) {
    instance.session = session;
  }

  public static void injectBasket(UCFreeDeliveryRegistration instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectBasketUserDetailsCache(UCFreeDeliveryRegistration instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  public static void injectRetailerMembershipCache(UCFreeDeliveryRegistration instance,
      RetailerMembershipCache retailerMembershipCache) {
    instance.retailerMembershipCache = retailerMembershipCache;
  }

  public static void injectUserDetailsCache(UCFreeDeliveryRegistration instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBusinessProfile(UCFreeDeliveryRegistration instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  /**
   * The app field receives the WhitelabelApp value from appProvider in the same way as the model
   * objects.
   */
  public static void injectApp(UCFreeDeliveryRegistration instance, WhitelabelApp app) {
    instance.app = app;
  }

  public static void injectStoreCache(UCFreeDeliveryRegistration instance,
      StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}

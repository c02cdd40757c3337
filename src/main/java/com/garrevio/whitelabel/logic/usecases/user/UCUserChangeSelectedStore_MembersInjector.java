/*
 * Fills the five injected fields of UCUserChangeSelectedStore from Dagger providers. injectMembers
 * asks each provider for an instance and assigns it through a static setter for that field. The
 * setters reach the package-private fields directly because this class is in the same package.
 * They match the @Inject fields declared on the use case one for one.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUserChangeSelectedStore_MembersInjector implements MembersInjector<UCUserChangeSelectedStore> {
  /**
   * Providers are held rather than instances, so each injectMembers call asks for the current
   * binding again.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public UCUserChangeSelectedStore_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<Basket> basketProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.basketProvider = basketProvider;
    this.analyticsProvider = analyticsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  /**
   * Does the same as the constructor and takes the same five providers.
   */
  public static MembersInjector<UCUserChangeSelectedStore> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<Basket> basketProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new UCUserChangeSelectedStore_MembersInjector(businessProfileProvider, basketProvider, analyticsProvider, userDetailsCacheProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(UCUserChangeSelectedStore instance) {
    // Assigns businessProfile, basket, analytics, userDetailsCache and storeCache, in that order;
    // no assignment depends on another.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectBasket(instance, basketProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, and can be called without creating an
   * injector.
   */
  public static void injectBusinessProfile(
      UCUserChangeSelectedStore instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectBasket(UCUserChangeSelectedStore instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectAnalytics(UCUserChangeSelectedStore instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectUserDetailsCache(
      UCUserChangeSelectedStore instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStoreCache(UCUserChangeSelectedStore instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}

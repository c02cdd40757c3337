/*
 * Fills the five injected fields of a UCGetCategoriesAndItems: business profile, item cache, store
 * cache, analytics and user details cache. Providers are held from construction, but each is only
 * asked for a value when injectMembers runs. injectMembers then writes the fields in a fixed order
 * through the static inject methods. UCGetCategoriesAndItems triggers injection from its own
 * constructor through DI.getAppComponent(). Its requestRaw and analytics helpers read these
 * fields, so they are already set before any request is sent.
 */
package com.garrevio.whitelabel.logic.usecases.items;

import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetCategoriesAndItems_MembersInjector implements MembersInjector<UCGetCategoriesAndItems> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * Keeps the providers only. No value is fetched until an instance is injected.
   */
  public UCGetCategoriesAndItems_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<ItemCache> itemCacheProvider, Provider<StoreCache> storeCacheProvider,
      Provider<Analytics> analyticsProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  /**
   * Static factory with the same five providers, in the same order as the constructor.
   */
  public static MembersInjector<UCGetCategoriesAndItems> create(
      Provider<BusinessProfile> businessProfileProvider, Provider<ItemCache> itemCacheProvider,
      Provider<StoreCache> storeCacheProvider, Provider<Analytics> analyticsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new UCGetCategoriesAndItems_MembersInjector(businessProfileProvider, itemCacheProvider, storeCacheProvider, analyticsProvider, userDetailsCacheProvider);
  }

  /**
   * Each call fetches one value from each provider and assigns all five fields. Injecting the same
   * instance again replaces them with whatever the providers return then.
   */
  @Override
  public void injectMembers(UCGetCategoriesAndItems instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  /**
   * The target fields are package-private, so these static setters can assign them directly from
   * the same package. Tests or callers can also use them to set a single field.
   */
  public static void injectBusinessProfile(UCGetCategoriesAndItems instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectItemCache(UCGetCategoriesAndItems instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  public static void injectStoreCache(UCGetCategoriesAndItems instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectAnalytics(UCGetCategoriesAndItems instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * This is the cache that logAppsFlyerEvent checks before it reports a category view.
   */
  public static void injectUserDetailsCache(UCGetCategoriesAndItems instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}

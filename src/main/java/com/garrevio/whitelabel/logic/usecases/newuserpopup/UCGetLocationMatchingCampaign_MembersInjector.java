/*
 * Fills the eight dependency fields of an existing UCGetLocationMatchingCampaign after it has been
 * constructed, taking each value from a javax.inject Provider. The constructor and create only
 * store the eight providers, and nothing is fetched at that point. injectMembers then calls get
 * once on each provider and passes the result to the matching static inject method. Those static
 * methods assign the target's field directly, so the fields must stay reachable from this package.
 * Each of them can also be called on its own to set a single field.
 */
package com.garrevio.whitelabel.logic.usecases.newuserpopup;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetLocationMatchingCampaign_MembersInjector implements MembersInjector<UCGetLocationMatchingCampaign> {
  /**
   * The providers are kept rather than their values, so each injectMembers call asks every
   * provider again; whether that yields a new or a shared object is up to the provider.
   */
  private final Provider<WhitelabelApp> appProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<NotificationActionCache> notificationActionCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<DismissedCampaignProvider> dismissedCampaignProviderProvider;

  /**
   * No provider is checked here, so a null one is stored as is and only fails with a
   * NullPointerException once injectMembers calls its get.
   */
  public UCGetLocationMatchingCampaign_MembersInjector(Provider<WhitelabelApp> appProvider, Provider<BusinessProfile> businessProfileProvider, Provider<Basket> basketProvider, Provider<NotificationActionCache> notificationActionCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider, Provider<StoreCache> storeCacheProvider, Provider<ItemCache> itemCacheProvider, Provider<DismissedCampaignProvider> dismissedCampaignProviderProvider) {
    this.appProvider = appProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.basketProvider = basketProvider;
    this.notificationActionCacheProvider = notificationActionCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.dismissedCampaignProviderProvider = dismissedCampaignProviderProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor. Because all
   * eight provider types differ, passing two of them in swapped positions does not compile.
   */
  public static MembersInjector<UCGetLocationMatchingCampaign> create(Provider<WhitelabelApp> appProvider, Provider<BusinessProfile> businessProfileProvider, Provider<Basket> basketProvider, Provider<NotificationActionCache> notificationActionCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider, Provider<StoreCache> storeCacheProvider, Provider<ItemCache> itemCacheProvider, Provider<DismissedCampaignProvider> dismissedCampaignProviderProvider) {
    return new UCGetLocationMatchingCampaign_MembersInjector(appProvider, businessProfileProvider, basketProvider, notificationActionCacheProvider, userDetailsCacheProvider, storeCacheProvider, itemCacheProvider, dismissedCampaignProviderProvider);
  }

  @Override
  public void injectMembers(UCGetLocationMatchingCampaign instance) {
    // Fields are filled in declaration order, from app to dismissedCampaignProvider. If a get
    // throws midway, the fields already assigned keep their new values and the later ones stay as
    // they were. A null instance is only noticed after appProvider.get has already run, because
    // the argument is evaluated before the assignment.
    injectApp(instance, appProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectBasket(instance, basketProvider.get());
    injectNotificationActionCache(instance, notificationActionCacheProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectDismissedCampaignProvider(instance, dismissedCampaignProviderProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null clears the field.
   */
  public static void injectApp(UCGetLocationMatchingCampaign instance, WhitelabelApp app) {
    instance.app = app;
  }

  public static void injectBusinessProfile(UCGetLocationMatchingCampaign instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectBasket(UCGetLocationMatchingCampaign instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectNotificationActionCache(UCGetLocationMatchingCampaign instance, NotificationActionCache notificationActionCache) {
    instance.notificationActionCache = notificationActionCache;
  }

  public static void injectUserDetailsCache(UCGetLocationMatchingCampaign instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStoreCache(UCGetLocationMatchingCampaign instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectItemCache(UCGetLocationMatchingCampaign instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  public static void injectDismissedCampaignProvider(UCGetLocationMatchingCampaign instance, DismissedCampaignProvider dismissedCampaignProvider) {
    instance.dismissedCampaignProvider = dismissedCampaignProvider;
  }
}

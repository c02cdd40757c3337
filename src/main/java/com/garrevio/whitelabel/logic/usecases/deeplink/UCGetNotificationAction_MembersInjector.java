/*
 * Fills the five @Inject fields of UCGetNotificationAction from Dagger providers. injectMembers
 * calls get on each provider once, in the order the fields are declared, and passes each value to
 * a static setter. The static setters assign the package-private fields directly, which works only
 * because this class is in the same package.
 */
package com.garrevio.whitelabel.logic.usecases.deeplink;

import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetNotificationAction_MembersInjector implements MembersInjector<UCGetNotificationAction> {
  /**
   * One provider for each injected field of UCGetNotificationAction; they are kept so every
   * injectMembers call can fetch fresh values.
   */
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<NotificationActionCache> notificationActionCacheProvider;

  /**
   * Stores the providers without calling get, so no dependency is created until injectMembers
   * runs.
   */
  public UCGetNotificationAction_MembersInjector(Provider<UserDetailsCache> userDetailsCacheProvider, Provider<Basket> basketProvider, Provider<StoreCache> storeCacheProvider, Provider<ItemCache> itemCacheProvider, Provider<NotificationActionCache> notificationActionCacheProvider) {

    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.basketProvider = basketProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.notificationActionCacheProvider = notificationActionCacheProvider;
  }

  /**
   * Static entry point that just wraps the constructor with the same five providers in the same
   * order.
   */
  public static MembersInjector<UCGetNotificationAction> create(Provider<UserDetailsCache> userDetailsCacheProvider, Provider<Basket> basketProvider, Provider<StoreCache> storeCacheProvider, Provider<ItemCache> itemCacheProvider, Provider<NotificationActionCache> notificationActionCacheProvider) {

    return new UCGetNotificationAction_MembersInjector(userDetailsCacheProvider, basketProvider, storeCacheProvider, itemCacheProvider, notificationActionCacheProvider);
  }

  @Override
  public void injectMembers(UCGetNotificationAction instance) {
    // Each provider is asked for a value once per call, and the fields are set one after another
    // in this fixed order.
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectNotificationActionCache(instance, notificationActionCacheProvider.get());
  }

  /**
   * Assigns the field directly with no null check; the same pattern is used by every setter below.
   */
  public static void injectUserDetailsCache(UCGetNotificationAction instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBasket(UCGetNotificationAction instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStoreCache(UCGetNotificationAction instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectItemCache(UCGetNotificationAction instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  public static void injectNotificationActionCache(UCGetNotificationAction instance,
      NotificationActionCache notificationActionCache) {
    instance.notificationActionCache = notificationActionCache;
  }
}

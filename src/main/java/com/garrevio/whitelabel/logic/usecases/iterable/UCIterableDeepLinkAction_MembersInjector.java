/*
 * Fills the five injectable fields of an existing UCIterableDeepLinkAction: businessProfile,
 * userDetailsCache, basket, storeCache and itemCache. injectMembers reads each stored provider
 * once and passes the value to the matching static setter, which writes it straight into the
 * instance's field. UCIterableDeepLinkAction_Factory.provideInstance calls these same setters
 * after construction. The instance must already exist, since nothing here constructs one.
 */
package com.garrevio.whitelabel.logic.usecases.iterable;

import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCIterableDeepLinkAction_MembersInjector implements MembersInjector<UCIterableDeepLinkAction> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<ItemCache> itemCacheProvider;

  public UCIterableDeepLinkAction_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider, Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider, Provider<ItemCache> itemCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.basketProvider = basketProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.itemCacheProvider = itemCacheProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers only see
   * injectMembers.
   */
  public static MembersInjector<UCIterableDeepLinkAction> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider, Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider, Provider<ItemCache> itemCacheProvider) {
    return new UCIterableDeepLinkAction_MembersInjector(businessProfileProvider, userDetailsCacheProvider, basketProvider, storeCacheProvider, itemCacheProvider);
  }

  /**
   * Overwrites whatever the five fields already hold, so calling it twice on the same instance
   * replaces the values with whatever the providers return on the second call.
   */
  @Override
  public void injectMembers(UCIterableDeepLinkAction instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
  }

  /**
   * Writing instance.businessProfile directly from this class means the field cannot be private in
   * UCIterableDeepLinkAction. The setter itself does no checks, so a null argument is stored as
   * is.
   */
  public static void injectBusinessProfile(UCIterableDeepLinkAction instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(UCIterableDeepLinkAction instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  /**
   * Like the other setters, this is a plain field assignment that provideInstance also calls
   * directly, bypassing the providers held here.
   */
  public static void injectBasket(UCIterableDeepLinkAction instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStoreCache(UCIterableDeepLinkAction instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  /**
   * The last of the five writes; injectMembers and provideInstance both finish with it.
   */
  public static void injectItemCache(UCIterableDeepLinkAction instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }
}

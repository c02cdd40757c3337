/*
 * Equips a UCGetGlobalSearchDetails with an ItemCache, a StoreCache and a BusinessProfile, each
 * obtained from its own Provider, implementing Dagger's MembersInjector. The providers are
 * captured once; every injectMembers call asks each of them again and writes the results straight
 * into the instance's fields.
 */
package com.garrevio.whitelabel.logic.usecases.items;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetGlobalSearchDetails_MembersInjector implements MembersInjector<UCGetGlobalSearchDetails> {
  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  /**
   * Providers are taken as item cache, store cache, business profile, the same order create uses.
   */
  public UCGetGlobalSearchDetails_MembersInjector(Provider<ItemCache> itemCacheProvider, Provider<StoreCache> storeCacheProvider, Provider<BusinessProfile> businessProfileProvider) {
    this.itemCacheProvider = itemCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<UCGetGlobalSearchDetails> create(Provider<ItemCache> itemCacheProvider, Provider<StoreCache> storeCacheProvider, Provider<BusinessProfile> businessProfileProvider) {
    return new UCGetGlobalSearchDetails_MembersInjector(itemCacheProvider, storeCacheProvider, businessProfileProvider);
  }

  @Override
  public void injectMembers(UCGetGlobalSearchDetails instance) {
    // Item cache, then store cache, then business profile; if one provider throws, the fields
    // after it keep their earlier values.
    injectItemCache(instance, itemCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  public static void injectItemCache(UCGetGlobalSearchDetails instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  public static void injectStoreCache(UCGetGlobalSearchDetails instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  /**
   * Static so the profile can be set alone from a value already obtained.
   */
  public static void injectBusinessProfile(UCGetGlobalSearchDetails instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}

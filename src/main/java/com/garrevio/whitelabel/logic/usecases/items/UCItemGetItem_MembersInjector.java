/*
 * Sets the ItemCache and BusinessProfile fields of a UCItemGetItem from two Providers kept since
 * construction, per Dagger's MembersInjector contract.
 */
package com.garrevio.whitelabel.logic.usecases.items;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCItemGetItem_MembersInjector implements MembersInjector<UCItemGetItem> {
  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  public UCItemGetItem_MembersInjector(Provider<ItemCache> itemCacheProvider, Provider<BusinessProfile> businessProfileProvider) {
    this.itemCacheProvider = itemCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  /**
   * Factory over the constructor, with the same argument order.
   */
  public static MembersInjector<UCItemGetItem> create(Provider<ItemCache> itemCacheProvider, Provider<BusinessProfile> businessProfileProvider) {
    return new UCItemGetItem_MembersInjector(itemCacheProvider, businessProfileProvider);
  }

  @Override
  public void injectMembers(UCItemGetItem instance) {
    // Item cache first, then business profile, one provider call each per injection; values
    // already in the fields are overwritten.
    injectItemCache(instance, itemCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  /**
   * Static setter for the item cache alone, for a component that already holds the cache.
   */
  public static void injectItemCache(UCItemGetItem instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  public static void injectBusinessProfile(UCItemGetItem instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}

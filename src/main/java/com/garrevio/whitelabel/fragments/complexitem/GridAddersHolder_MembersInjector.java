/*
 * Sets the business profile and store cache fields of a GridAddersHolder. Both providers are
 * stored at construction. injectMembers fetches one value from each per call and assigns it
 * through a static setter.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GridAddersHolder_MembersInjector implements MembersInjector<GridAddersHolder> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  /**
   * Keeps both providers without calling get.
   */
  public GridAddersHolder_MembersInjector(Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<GridAddersHolder> create(Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider) {
    return new GridAddersHolder_MembersInjector(businessProfileProvider, storeCacheProvider);
  }

  /**
   * Business profile first, then store cache; a repeat call replaces both fields.
   */
  @Override
  public void injectMembers(GridAddersHolder instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * Plain assignment with no null check, and public and static, so one field can be set directly.
   */
  public static void injectBusinessProfile(GridAddersHolder instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(GridAddersHolder instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}

/*
 * Sets the storeCache and businessProfile fields of a UCGetStoreTimeSlots. Here the store cache
 * provider comes first in the constructor and in create, and injectMembers also asks it first,
 * then the business profile provider.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetStoreTimeSlots_MembersInjector implements MembersInjector<UCGetStoreTimeSlots> {
  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  /**
   * The two parameters have different types, so passing them in the wrong order fails to compile
   * rather than crossing the fields.
   */
  public UCGetStoreTimeSlots_MembersInjector(Provider<StoreCache> storeCacheProvider, Provider<BusinessProfile> businessProfileProvider) {
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<UCGetStoreTimeSlots> create(Provider<StoreCache> storeCacheProvider, Provider<BusinessProfile> businessProfileProvider) {
    return new UCGetStoreTimeSlots_MembersInjector(storeCacheProvider, businessProfileProvider);
  }

  @Override
  public void injectMembers(UCGetStoreTimeSlots instance) {
    injectStoreCache(instance, storeCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  /**
   * Plain field write, used by injectMembers and also callable alone.
   */
  public static void injectStoreCache(UCGetStoreTimeSlots instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBusinessProfile(UCGetStoreTimeSlots instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}

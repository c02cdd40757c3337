/*
 * Sets the storeCache field of UCUserGetMemberLoyalty. injectMembers takes a value from the
 * provider on each call and passes it to the static injectStoreCache, which the factory also calls
 * directly.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUserGetMemberLoyalty_MembersInjector implements MembersInjector<UCUserGetMemberLoyalty> {
  private final Provider<StoreCache> storeCacheProvider;

  public UCUserGetMemberLoyalty_MembersInjector(
      Provider<StoreCache> storeCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCUserGetMemberLoyalty> create(
      Provider<StoreCache> storeCacheProvider) {
    return new UCUserGetMemberLoyalty_MembersInjector(storeCacheProvider);
  }

  @Override
  public void injectMembers(UCUserGetMemberLoyalty instance) {
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectStoreCache(UCUserGetMemberLoyalty instance, StoreCache storeCache) {
    // This is a plain field write. It compiles because the field is package-visible and this class
    // shares its package.
    instance.storeCache = storeCache;
  }
}

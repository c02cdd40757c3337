/*
 * Creates UCUserGetMemberLoyalty objects from two providers. get() and the static provideInstance
 * run the constructor with the dependencies and then set storeCache through the members injector.
 * create wraps the providers in a factory, and newUCUserGetMemberLoyalty only calls the
 * constructor.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCUserGetMemberLoyalty_Factory implements Factory<UCUserGetMemberLoyalty> {
  private final Provider<UseCaseDependencies> depsProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public UCUserGetMemberLoyalty_Factory(
      Provider<UseCaseDependencies> depsProvider, Provider<StoreCache> storeCacheProvider) {
    this.depsProvider = depsProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  @Override
  public UCUserGetMemberLoyalty get() {
    return provideInstance(depsProvider, storeCacheProvider);
  }

  public static UCUserGetMemberLoyalty provideInstance(
      Provider<UseCaseDependencies> depsProvider, Provider<StoreCache> storeCacheProvider) {
    // The constructor runs first, then the field is set, so the provider's StoreCache is the value
    // left in place.
    UCUserGetMemberLoyalty instance = new UCUserGetMemberLoyalty(depsProvider.get());
    UCUserGetMemberLoyalty_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  public static UCUserGetMemberLoyalty_Factory create(
      Provider<UseCaseDependencies> depsProvider, Provider<StoreCache> storeCacheProvider) {
    return new UCUserGetMemberLoyalty_Factory(depsProvider, storeCacheProvider);
  }

  /**
   * Skips the injector step, so storeCache holds only what the constructor's own inject call
   * supplies.
   */
  public static UCUserGetMemberLoyalty newUCUserGetMemberLoyalty(UseCaseDependencies deps) {
    return new UCUserGetMemberLoyalty(deps);
  }
}

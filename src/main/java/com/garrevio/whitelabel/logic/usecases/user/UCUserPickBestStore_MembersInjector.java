/*
 * Fills seven fields of a UCUserPickBestStore from seven providers. They supply the basket, a
 * store helper, the store cache, the business profile, the application object, a
 * UCUserChangeSelectedStore use case and the user details cache. injectMembers sets them all in
 * one pass in declaration order; each static setter sets just one.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUserPickBestStore_MembersInjector implements MembersInjector<UCUserPickBestStore> {
  /**
   * Providers are only held; nothing is fetched until injectMembers runs.
   */
  private final Provider<Basket> basketProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<WhitelabelApp> appProvider;

  /**
   * A use case is injected the same way as the caches, so the instance holds a
   * UCUserChangeSelectedStore taken from this provider.
   */
  private final Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * Takes seven positional Provider parameters, and create forwards them in the same order. Each
   * has a distinct type, so passing them in the wrong order fails to compile.
   */
  public UCUserPickBestStore_MembersInjector(Provider<Basket> basketProvider, Provider<StoreHelper> storeHelperProvider, Provider<StoreCache> storeCacheProvider, Provider<BusinessProfile> businessProfileProvider, Provider<WhitelabelApp> appProvider, Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.basketProvider = basketProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.appProvider = appProvider;
    this.ucUserChangeSelectedStoreProvider = ucUserChangeSelectedStoreProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  public static MembersInjector<UCUserPickBestStore> create(Provider<Basket> basketProvider, Provider<StoreHelper> storeHelperProvider, Provider<StoreCache> storeCacheProvider, Provider<BusinessProfile> businessProfileProvider, Provider<WhitelabelApp> appProvider, Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new UCUserPickBestStore_MembersInjector(basketProvider, storeHelperProvider, storeCacheProvider, businessProfileProvider, appProvider, ucUserChangeSelectedStoreProvider, userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(UCUserPickBestStore instance) {
    // Every call queries all seven providers again; a field shares its object with other use cases
    // only if that binding returns one instance.
    injectBasket(instance, basketProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectApp(instance, appProvider.get());
    // This get() supplies a whole use case rather than a cache, but the assignment is still a
    // plain field write.
    injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, letting the component set fields
   * singly without the providers.
   */
  public static void injectBasket(UCUserPickBestStore instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStoreHelper(UCUserPickBestStore instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  public static void injectStoreCache(UCUserPickBestStore instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBusinessProfile(UCUserPickBestStore instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  /**
   * The application object is injected through the same path as the model objects.
   */
  public static void injectApp(UCUserPickBestStore instance, WhitelabelApp app) {
    instance.app = app;
  }

  public static void injectUcUserChangeSelectedStore(UCUserPickBestStore instance, UCUserChangeSelectedStore ucUserChangeSelectedStore) {
    instance.ucUserChangeSelectedStore = ucUserChangeSelectedStore;
  }

  public static void injectUserDetailsCache(UCUserPickBestStore instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}

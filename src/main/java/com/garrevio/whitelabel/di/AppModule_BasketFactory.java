/*
 * Produces a Basket by feeding AppModule.basket five collaborators: the basket user-details cache,
 * the store cache, a StoreHelper, Constants and Gson. Each collaborator comes from its own
 * Provider field, and provideInstance calls get() on all five before the module method runs, so
 * every Basket request resolves its inputs again. get() simply forwards the stored module and
 * providers, and create() is a static alternative to the constructor taking the same arguments in
 * the same order. proxyBasket is the only place the module is touched and the only null check on
 * its result.
 */
package com.garrevio.whitelabel.di;

import com.google.gson.Gson;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_BasketFactory implements Factory<Basket> {
  private final AppModule module;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the module and five providers without calling any of them; nothing is resolved until
   * get() runs.
   */
  public AppModule_BasketFactory(
      AppModule module,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<Constants> constantsProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.constantsProvider = constantsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Basket get() {
    return provideInstance(
        module,
        basketUserDetailsCacheProvider,
        storeCacheProvider,
        storeHelperProvider,
        constantsProvider,
        gsonProvider);
  }

  public static Basket provideInstance(
      AppModule module,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<Constants> constantsProvider,
      Provider<Gson> gsonProvider) {
    // Providers are unwrapped left to right: user-details cache, store cache, store helper,
    // constants, then Gson; an exception from any one leaves the later ones unasked and the module
    // uncalled.
    return proxyBasket(
        module,
        basketUserDetailsCacheProvider.get(),
        storeCacheProvider.get(),
        storeHelperProvider.get(),
        constantsProvider.get(),
        gsonProvider.get());
  }

  public static AppModule_BasketFactory create(
      AppModule module,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<Constants> constantsProvider,
      Provider<Gson> gsonProvider) {
    return new AppModule_BasketFactory(
        module,
        basketUserDetailsCacheProvider,
        storeCacheProvider,
        storeHelperProvider,
        constantsProvider,
        gsonProvider);
  }

  public static Basket proxyBasket(
      AppModule instance,
      BasketUserDetailsCache basketUserDetailsCache,
      StoreCache storeCache,
      StoreHelper storeHelper,
      Constants constants,
      Gson gson) {
    // A null Basket from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.basket(basketUserDetailsCache, storeCache, storeHelper, constants, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

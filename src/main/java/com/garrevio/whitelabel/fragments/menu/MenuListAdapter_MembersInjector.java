/*
 * Fills the seven dependency fields of a MenuListAdapter from providers captured at construction:
 * basket, image loader, style constants, store cache, store helper, business profile and search
 * results cache. create and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers calls get on each provider once, in that order, and passes the
 * value to the matching static setter. The setters write straight into the adapter's fields, so
 * the adapter must declare them visible to this package rather than private.
 */
package com.garrevio.whitelabel.fragments.menu;

import coil.ImageLoader;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.search.SearchResultsCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuListAdapter_MembersInjector implements MembersInjector<MenuListAdapter> {
  private final Provider<Basket> basketProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<SearchResultsCache> searchResultsCacheProvider;

  /**
   * A null provider would only fail when injectMembers calls get on it, not here.
   */
  public MenuListAdapter_MembersInjector(Provider<Basket> basketProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<StoreCache> storeCacheProvider, Provider<StoreHelper> storeHelperProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<SearchResultsCache> searchResultsCacheProvider) {
    this.basketProvider = basketProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.searchResultsCacheProvider = searchResultsCacheProvider;
  }

  public static MembersInjector<MenuListAdapter> create(Provider<Basket> basketProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<StoreCache> storeCacheProvider, Provider<StoreHelper> storeHelperProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<SearchResultsCache> searchResultsCacheProvider) {
    return new MenuListAdapter_MembersInjector(basketProvider, imageLoaderProvider, styleConstantsProvider, storeCacheProvider, storeHelperProvider, businessProfileProvider, searchResultsCacheProvider);
  }

  /**
   * After this returns, update can read basket, storeCache and storeHelper, and the view holder
   * code can use the rest. Each call fetches fresh values, so whether adapters share an instance
   * depends on how each provider was built.
   */
  @Override
  public void injectMembers(MenuListAdapter instance) {
    injectBasket(instance, basketProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectSearchResultsCache(instance, searchResultsCacheProvider.get());
  }

  /**
   * Each setter can be used alone to set a single field on one adapter; nothing else on the
   * instance is touched.
   */
  public static void injectBasket(MenuListAdapter instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectImageLoader(MenuListAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectStyleConstants(MenuListAdapter instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  /**
   * storeCache and storeHelper are read together only in update, to decide whether basket lines
   * use the complex layout, so both must be set before that check runs.
   */
  public static void injectStoreCache(MenuListAdapter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectStoreHelper(MenuListAdapter instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  public static void injectBusinessProfile(MenuListAdapter instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectSearchResultsCache(MenuListAdapter instance,
      SearchResultsCache searchResultsCache) {
    instance.searchResultsCache = searchResultsCache;
  }
}

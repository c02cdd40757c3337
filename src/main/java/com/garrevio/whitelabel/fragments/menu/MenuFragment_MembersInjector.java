/*
 * Fills the injected fields of a MenuFragment for Dagger. The constructor, or create, stores one
 * Provider per dependency. injectMembers then takes a value from each provider and writes it into
 * the fragment through the matching static setter. The view model factory is written through
 * FragmentBase_MembersInjector, and the other eighteen fields are set here. Each static setter is
 * public and touches one field, so it can also be called on its own with a value that is already
 * built.
 */
package com.garrevio.whitelabel.fragments.menu;

import androidx.lifecycle.ViewModelProvider;

import coil.ImageLoader;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.models.SearchedItemStateCache;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.search.SearchResultsCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  /**
   * The providers are kept rather than their values, so no dependency is resolved until
   * injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<SearchResultsCache> searchResultsCacheProvider;

  private final Provider<WhitelabelApp> appProvider;

  private final Provider<UCGlobalSearch> ucGlobalSearchProvider;

  private final Provider<UCGetGlobalSearchDetails> ucGetGlobalSearchDetailsProvider;

  private final Provider<UCGetCategoriesAndItems> ucGetCategoriesAndItemsProvider;

  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  private final Provider<UCItemGetItem> ucItemGetItemProvider;

  private final Provider<SearchedItemStateCache> searchedItemStateCacheProvider;

  /**
   * Resolves nothing: it only stores the nineteen providers, so building the injector has no
   * effect on the dependencies themselves.
   */
  public MenuFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProgressStack> progressStackProvider, Provider<Analytics> analyticsProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Constants> constantsProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Basket> basketProvider,
      Provider<ItemCache> itemCacheProvider, Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<SearchResultsCache> searchResultsCacheProvider, Provider<WhitelabelApp> appProvider,
      Provider<UCGlobalSearch> ucGlobalSearchProvider,
      Provider<UCGetGlobalSearchDetails> ucGetGlobalSearchDetailsProvider,
      Provider<UCGetCategoriesAndItems> ucGetCategoriesAndItemsProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<UCItemGetItem> ucItemGetItemProvider,
      Provider<SearchedItemStateCache> searchedItemStateCacheProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.progressStackProvider = progressStackProvider;
    this.analyticsProvider = analyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.constantsProvider = constantsProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.basketProvider = basketProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.searchResultsCacheProvider = searchResultsCacheProvider;
    this.appProvider = appProvider;
    this.ucGlobalSearchProvider = ucGlobalSearchProvider;
    this.ucGetGlobalSearchDetailsProvider = ucGetGlobalSearchDetailsProvider;
    this.ucGetCategoriesAndItemsProvider = ucGetCategoriesAndItemsProvider;
    this.networkStateObservableProvider = networkStateObservableProvider;
    this.ucItemGetItemProvider = ucItemGetItemProvider;
    this.searchedItemStateCacheProvider = searchedItemStateCacheProvider;
  }

  /**
   * Static factory used in place of the constructor; it passes the providers through in the same
   * order.
   */
  public static MembersInjector<MenuFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProgressStack> progressStackProvider, Provider<Analytics> analyticsProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Constants> constantsProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Basket> basketProvider,
      Provider<ItemCache> itemCacheProvider, Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<SearchResultsCache> searchResultsCacheProvider, Provider<WhitelabelApp> appProvider,
      Provider<UCGlobalSearch> ucGlobalSearchProvider,
      Provider<UCGetGlobalSearchDetails> ucGetGlobalSearchDetailsProvider,
      Provider<UCGetCategoriesAndItems> ucGetCategoriesAndItemsProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<UCItemGetItem> ucItemGetItemProvider,
      Provider<SearchedItemStateCache> searchedItemStateCacheProvider) {
    return new MenuFragment_MembersInjector(viewModelFactoryProvider, progressStackProvider, analyticsProvider, imageLoaderProvider, constantsProvider, styleConstantsProvider, basketProvider, itemCacheProvider, storeCacheProvider, businessProfileProvider, userDetailsCacheProvider, searchResultsCacheProvider, appProvider, ucGlobalSearchProvider, ucGetGlobalSearchDetailsProvider, ucGetCategoriesAndItemsProvider, networkStateObservableProvider, ucItemGetItemProvider, searchedItemStateCacheProvider);
  }

  /**
   * Calls get() once per provider on every injection; whether that returns a shared or a new
   * object is decided by each provider, not this class. If a provider throws, the run stops
   * partway and the fields after it stay unset.
   */
  @Override
  public void injectMembers(MenuFragment instance) {
    // The view model factory setter belongs to the base fragment's injector, so it is called there
    // instead of being duplicated in this class.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // This ImageLoader comes from this injector's own provider. Whether it is the same instance
    // the advert adapter receives depends on how that type is bound.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectBasket(instance, basketProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectSearchResultsCache(instance, searchResultsCacheProvider.get());
    injectApp(instance, appProvider.get());
    injectUcGlobalSearch(instance, ucGlobalSearchProvider.get());
    injectUcGetGlobalSearchDetails(instance, ucGetGlobalSearchDetailsProvider.get());
    injectUcGetCategoriesAndItems(instance, ucGetCategoriesAndItemsProvider.get());
    injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    injectUcItemGetItem(instance, ucItemGetItemProvider.get());
    // Last write. Only once this returns has every injected field on the fragment been assigned,
    // so the fragment must not use them before injection finishes.
    injectSearchedItemStateCache(instance, searchedItemStateCacheProvider.get());
  }

  /**
   * Each setter assigns one field directly, so that field on MenuFragment must be visible to this
   * class; the value is stored as passed, null included, with no checks.
   */
  public static void injectProgressStack(MenuFragment instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectAnalytics(MenuFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectImageLoader(MenuFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectConstants(MenuFragment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectStyleConstants(MenuFragment instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  /**
   * Basket and the caches are stored by reference, so the fragment works on the very objects the
   * providers returned.
   */
  public static void injectBasket(MenuFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectItemCache(MenuFragment instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  public static void injectStoreCache(MenuFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBusinessProfile(MenuFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(MenuFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectSearchResultsCache(MenuFragment instance,
      SearchResultsCache searchResultsCache) {
    instance.searchResultsCache = searchResultsCache;
  }

  public static void injectApp(MenuFragment instance, WhitelabelApp app) {
    instance.app = app;
  }

  /**
   * The use-case setters for global search, search details, categories and items, and item lookup
   * all follow the same plain assignment.
   */
  public static void injectUcGlobalSearch(MenuFragment instance, UCGlobalSearch ucGlobalSearch) {
    instance.ucGlobalSearch = ucGlobalSearch;
  }

  public static void injectUcGetGlobalSearchDetails(MenuFragment instance,
      UCGetGlobalSearchDetails ucGetGlobalSearchDetails) {
    instance.ucGetGlobalSearchDetails = ucGetGlobalSearchDetails;
  }

  public static void injectUcGetCategoriesAndItems(MenuFragment instance,
      UCGetCategoriesAndItems ucGetCategoriesAndItems) {
    instance.ucGetCategoriesAndItems = ucGetCategoriesAndItems;
  }

  public static void injectNetworkStateObservable(MenuFragment instance,
      NetworkStateObservable networkStateObservable) {
    instance.networkStateObservable = networkStateObservable;
  }

  public static void injectUcItemGetItem(MenuFragment instance, UCItemGetItem ucItemGetItem) {
    instance.ucItemGetItem = ucItemGetItem;
  }

  public static void injectSearchedItemStateCache(MenuFragment instance,
      SearchedItemStateCache searchedItemStateCache) {
    instance.searchedItemStateCache = searchedItemStateCache;
  }
}

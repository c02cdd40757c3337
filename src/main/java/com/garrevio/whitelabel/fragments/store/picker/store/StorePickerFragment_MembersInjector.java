/*
 * Sets the dependency fields of a StorePickerFragment from thirteen javax.inject Providers. The
 * constructor or create stores the providers once; each injectMembers call then asks every
 * provider for a value in a fixed order and hands it to a matching static inject method, which
 * writes one field on the fragment. The static methods also work alone when only one field has to
 * be set. Because the fields are assigned directly from this class, the fragment's injected fields
 * must not be private.
 */
package com.garrevio.whitelabel.fragments.store.picker.store;

import coil.ImageLoader;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, which fills fields on an instance that already exists
 * instead of constructing one, so whoever creates the fragment must have injectMembers run before
 * those fields are read.
 */
public final class StorePickerFragment_MembersInjector implements MembersInjector<StorePickerFragment> {
  /**
   * Each Provider field holds a source, not a value; get() is called again on every injectMembers
   * call, and whether that gives a shared or a fresh object depends on how the binding is scoped,
   * not on this class.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * Named appStyleProvider without the Provider suffix used elsewhere, but like the others it is a
   * Provider of AppStyleProvider and feeds injectAppStyleProvider.
   */
  private final Provider<AppStyleProvider> appStyleProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCBasketClear> ucBasketClearProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public StorePickerFragment_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider, Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<AppStyleProvider> appStyleProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
      Provider<ProgressStack> progressStackProvider, Provider<UCBasketClear> ucBasketClearProvider,
      Provider<ItemCache> itemCacheProvider, Provider<StoreHelper> storeHelperProvider,
      Provider<Analytics> analyticsProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.appStyleProvider = appStyleProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.ucUserChangeSelectedStoreProvider = ucUserChangeSelectedStoreProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucBasketClearProvider = ucBasketClearProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory doing the same as the constructor, returned as the MembersInjector interface
   * type so callers rely only on injectMembers.
   */
  public static MembersInjector<StorePickerFragment> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider, Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<AppStyleProvider> appStyleProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
      Provider<ProgressStack> progressStackProvider, Provider<UCBasketClear> ucBasketClearProvider,
      Provider<ItemCache> itemCacheProvider, Provider<StoreHelper> storeHelperProvider,
      Provider<Analytics> analyticsProvider) {
    return new StorePickerFragment_MembersInjector(businessProfileProvider, styleConstantsProvider, storeCacheProvider, basketProvider, userDetailsCacheProvider, appStyleProvider, imageLoaderProvider, ucUserChangeSelectedStoreProvider, progressStackProvider, ucBasketClearProvider, itemCacheProvider, storeHelperProvider, analyticsProvider);
  }

  /**
   * Fetches and assigns in declaration order, businessProfile first and analytics last; if any
   * get() throws, the fields before it are already set and the ones after keep their old values,
   * so a partly injected fragment is possible.
   */
  @Override
  public void injectMembers(StorePickerFragment instance) {
    // Injecting the same fragment twice replaces each field with whatever its provider returns the
    // second time.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectAppStyleProvider(instance, appStyleProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUcBasketClear(instance, ucBasketClearProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Plain field write with no null check; a null argument leaves the fragment's field null.
   */
  public static void injectBusinessProfile(StorePickerFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStyleConstants(StorePickerFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectStoreCache(StorePickerFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBasket(StorePickerFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectUserDetailsCache(StorePickerFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectAppStyleProvider(StorePickerFragment instance,
      AppStyleProvider appStyleProvider) {
    instance.appStyleProvider = appStyleProvider;
  }

  public static void injectImageLoader(StorePickerFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectUcUserChangeSelectedStore(StorePickerFragment instance,
      UCUserChangeSelectedStore ucUserChangeSelectedStore) {
    instance.ucUserChangeSelectedStore = ucUserChangeSelectedStore;
  }

  public static void injectProgressStack(StorePickerFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcBasketClear(StorePickerFragment instance,
      UCBasketClear ucBasketClear) {
    instance.ucBasketClear = ucBasketClear;
  }

  public static void injectItemCache(StorePickerFragment instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  public static void injectStoreHelper(StorePickerFragment instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  /**
   * Last of the thirteen setters; injectMembers calls them in the same order as they are declared
   * here.
   */
  public static void injectAnalytics(StorePickerFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}

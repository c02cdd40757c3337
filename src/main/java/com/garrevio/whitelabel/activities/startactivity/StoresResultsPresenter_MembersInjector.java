/*
 * Fills the dependency fields of an already built StoresResultsPresenter through Dagger's
 * MembersInjector contract. A caller builds one injector from fourteen providers via create, then
 * calls injectMembers on each presenter. Eight fields receive Lazy wrappers that put off the
 * provider call until the field is first read. The other six fields, plus a plain analytics field,
 * are resolved at once. The static inject methods write straight to the presenter's fields, so
 * those fields must be visible within this package, and each method can be called alone to set a
 * single field, for example in a test.
 */
package com.garrevio.whitelabel.activities.startactivity;

import coil.ImageLoader;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one provider per injected dependency and no other state, so a single injector can inject
 * any number of presenters.
 */
public final class StoresResultsPresenter_MembersInjector implements MembersInjector<StoresResultsPresenter> {
  /**
   * Providers named *LazyProvider are only held here; none is called during injection except
   * analyticsLazyProvider, and the others run only when the Lazy built from them is first read.
   */
  private final Provider<Basket> basketLazyProvider;

  private final Provider<ItemCache> itemCacheLazyProvider;

  private final Provider<Analytics> analyticsLazyProvider;

  private final Provider<UCBasketClear> ucBasketClearLazyProvider;

  private final Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreLazyProvider;

  private final Provider<UCUserPickBestStore> ucUserPickBestStoreLazyProvider;

  private final Provider<UCComingSoonSubmission> ucComingSoonSubmissionLazyProvider;

  private final Provider<ImageLoader> imageLoaderLazyProvider;

  /**
   * From here on, each provider is called directly in injectMembers, once for every presenter
   * injected.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  /**
   * Stores the providers as given without calling any of them, so building the injector creates no
   * dependency.
   */
  public StoresResultsPresenter_MembersInjector(
      Provider<com.garrevio.whitelabel.models.basket.Basket> basketLazyProvider,
      Provider<ItemCache> itemCacheLazyProvider,
      Provider<Analytics> analyticsLazyProvider,
      Provider<UCBasketClear> ucBasketClearLazyProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreLazyProvider,
      Provider<UCUserPickBestStore> ucUserPickBestStoreLazyProvider,
      Provider<UCComingSoonSubmission> ucComingSoonSubmissionLazyProvider,
      Provider<ImageLoader> imageLoaderLazyProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<com.garrevio.whitelabel.models.user.StoreCache> storeCacheProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    this.basketLazyProvider = basketLazyProvider;
    this.itemCacheLazyProvider = itemCacheLazyProvider;
    this.analyticsLazyProvider = analyticsLazyProvider;
    this.ucBasketClearLazyProvider = ucBasketClearLazyProvider;
    this.ucUserChangeSelectedStoreLazyProvider = ucUserChangeSelectedStoreLazyProvider;
    this.ucUserPickBestStoreLazyProvider = ucUserPickBestStoreLazyProvider;
    this.ucComingSoonSubmissionLazyProvider = ucComingSoonSubmissionLazyProvider;
    this.imageLoaderLazyProvider = imageLoaderLazyProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.progressStackProvider = progressStackProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  /**
   * Passes its arguments through unchanged to the constructor, but returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<StoresResultsPresenter> create(
      Provider<com.garrevio.whitelabel.models.basket.Basket> basketLazyProvider,
      Provider<ItemCache> itemCacheLazyProvider,
      Provider<Analytics> analyticsLazyProvider,
      Provider<UCBasketClear> ucBasketClearLazyProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreLazyProvider,
      Provider<UCUserPickBestStore> ucUserPickBestStoreLazyProvider,
      Provider<UCComingSoonSubmission> ucComingSoonSubmissionLazyProvider,
      Provider<ImageLoader> imageLoaderLazyProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<com.garrevio.whitelabel.models.user.StoreCache> storeCacheProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    return new StoresResultsPresenter_MembersInjector(basketLazyProvider, itemCacheLazyProvider, analyticsLazyProvider, ucBasketClearLazyProvider, ucUserChangeSelectedStoreLazyProvider, ucUserPickBestStoreLazyProvider, ucComingSoonSubmissionLazyProvider, imageLoaderLazyProvider, businessProfileProvider, storeCacheProvider, progressStackProvider, userDetailsCacheProvider, storeHelperProvider, styleConstantsProvider);
  }

  @Override
  public void injectMembers(StoresResultsPresenter instance) {
    // DoubleCheck.lazy builds a new Lazy on each call, so every presenter gets its own wrapper;
    // that wrapper calls the provider's get at most once, even across threads, and returns the
    // cached value afterwards.
    injectBasketLazy(instance, DoubleCheck.lazy(basketLazyProvider));
    injectItemCacheLazy(instance, DoubleCheck.lazy(itemCacheLazyProvider));
    injectAnalyticsLazy(instance, DoubleCheck.lazy(analyticsLazyProvider));
    injectUcBasketClearLazy(instance, DoubleCheck.lazy(ucBasketClearLazyProvider));
    injectUcUserChangeSelectedStoreLazy(instance, DoubleCheck.lazy(ucUserChangeSelectedStoreLazyProvider));
    injectUcUserPickBestStoreLazy(instance, DoubleCheck.lazy(ucUserPickBestStoreLazyProvider));
    injectUcComingSoonSubmissionLazy(instance, DoubleCheck.lazy(ucComingSoonSubmissionLazyProvider));
    injectImageLoaderLazy(instance, DoubleCheck.lazy(imageLoaderLazyProvider));
    // These steps run in the order written; if a get throws, the fields already set keep their
    // values and the remaining fields are not touched.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectAnalytics(instance, analyticsLazyProvider.get());
  }

  /**
   * Each static inject method is a single field write with no null check, so passing null leaves
   * the field null.
   */
  public static void injectBasketLazy(StoresResultsPresenter instance, Lazy<com.garrevio.whitelabel.models.basket.Basket> basketLazy) {
    instance.basketLazy = basketLazy;
  }

  public static void injectItemCacheLazy(StoresResultsPresenter instance,
      Lazy<ItemCache> itemCacheLazy) {
    instance.itemCacheLazy = itemCacheLazy;
  }

  public static void injectAnalyticsLazy(StoresResultsPresenter instance,
      Lazy<Analytics> analyticsLazy) {
    instance.analyticsLazy = analyticsLazy;
  }

  public static void injectUcBasketClearLazy(StoresResultsPresenter instance,
      Lazy<UCBasketClear> ucBasketClearLazy) {
    instance.ucBasketClearLazy = ucBasketClearLazy;
  }

  public static void injectUcUserChangeSelectedStoreLazy(StoresResultsPresenter instance,
      Lazy<UCUserChangeSelectedStore> ucUserChangeSelectedStoreLazy) {
    instance.ucUserChangeSelectedStoreLazy = ucUserChangeSelectedStoreLazy;
  }

  public static void injectUcUserPickBestStoreLazy(StoresResultsPresenter instance,
      Lazy<UCUserPickBestStore> ucUserPickBestStoreLazy) {
    instance.ucUserPickBestStoreLazy = ucUserPickBestStoreLazy;
  }

  public static void injectUcComingSoonSubmissionLazy(StoresResultsPresenter instance,
      Lazy<UCComingSoonSubmission> ucComingSoonSubmissionLazy) {
    instance.ucComingSoonSubmissionLazy = ucComingSoonSubmissionLazy;
  }

  public static void injectImageLoaderLazy(StoresResultsPresenter instance,
      Lazy<ImageLoader> imageLoaderLazy) {
    instance.imageLoaderLazy = imageLoaderLazy;
  }

  public static void injectBusinessProfile(StoresResultsPresenter instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(StoresResultsPresenter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectProgressStack(StoresResultsPresenter instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUserDetailsCache(StoresResultsPresenter instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStoreHelper(StoresResultsPresenter instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  public static void injectStyleConstants(StoresResultsPresenter instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  /**
   * Sets the eager analytics field, which is separate from the analyticsLazy field set by
   * injectAnalyticsLazy.
   */
  public static void injectAnalytics(StoresResultsPresenter instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}

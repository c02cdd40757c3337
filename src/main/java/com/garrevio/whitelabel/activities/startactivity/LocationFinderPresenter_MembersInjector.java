/*
 * Fills the dependency fields of a LocationFinderPresenter from eleven providers held by one
 * injector instance. injectMembers wraps eight of the providers in DoubleCheck.lazy. Each of those
 * fields gets a Lazy that calls its provider only on the first get() and returns that same object
 * afterwards. The remaining three providers are called immediately and their results stored. Every
 * field assignment goes through a public static inject method, so other code can set a single
 * field without building the whole injector.
 */
package com.garrevio.whitelabel.activities.startactivity;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.GeocoderWrapper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds no state besides the providers fixed at construction, so one injector can serve any number
 * of presenters. Because injectMembers wraps the providers on every call, memoization happens per
 * presenter; whether two presenters end up with the same object depends on what the provider
 * returns.
 */
public final class LocationFinderPresenter_MembersInjector
    implements MembersInjector<LocationFinderPresenter> {
  /**
   * Fields ending in LazyProvider are the eight that injectMembers turns into Lazy values; the
   * three ending only in Provider are dereferenced eagerly.
   */
  private final Provider<BusinessProfile> businessProfileLazyProvider;

  private final Provider<GeocoderWrapper> geocoderWrapperLazyProvider;

  private final Provider<Analytics> analyticsLazyProvider;

  private final Provider<StoreCache> storeCacheLazyProvider;

  private final Provider<UserDetailsCache> userDetailsLazyProvider;

  private final Provider<Basket> basketLazyProvider;

  private final Provider<UCUserSetLocation> ucUserSetLocationLazyProvider;

  private final Provider<UCUserPickBestStore> ucUserPickBestStoreLazyProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  /**
   * create forwards its arguments in exactly this order, so the two signatures have to stay
   * aligned when a dependency is added or removed.
   */
  public LocationFinderPresenter_MembersInjector(
      Provider<BusinessProfile> businessProfileLazyProvider,
      Provider<GeocoderWrapper> geocoderWrapperLazyProvider,
      Provider<Analytics> analyticsLazyProvider,
      Provider<StoreCache> storeCacheLazyProvider,
      Provider<UserDetailsCache> userDetailsLazyProvider,
      Provider<Basket> basketLazyProvider,
      Provider<UCUserSetLocation> ucUserSetLocationLazyProvider,
      Provider<UCUserPickBestStore> ucUserPickBestStoreLazyProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    this.businessProfileLazyProvider = businessProfileLazyProvider;
    this.geocoderWrapperLazyProvider = geocoderWrapperLazyProvider;
    this.analyticsLazyProvider = analyticsLazyProvider;
    this.storeCacheLazyProvider = storeCacheLazyProvider;
    this.userDetailsLazyProvider = userDetailsLazyProvider;
    this.basketLazyProvider = basketLazyProvider;
    this.ucUserSetLocationLazyProvider = ucUserSetLocationLazyProvider;
    this.ucUserPickBestStoreLazyProvider = ucUserPickBestStoreLazyProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.progressStackProvider = progressStackProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  /**
   * Static factory that only calls the constructor, giving callers a MembersInjector without
   * naming this concrete class.
   */
  public static MembersInjector<LocationFinderPresenter> create(
      Provider<BusinessProfile> businessProfileLazyProvider,
      Provider<GeocoderWrapper> geocoderWrapperLazyProvider,
      Provider<Analytics> analyticsLazyProvider,
      Provider<StoreCache> storeCacheLazyProvider,
      Provider<UserDetailsCache> userDetailsLazyProvider,
      Provider<Basket> basketLazyProvider,
      Provider<UCUserSetLocation> ucUserSetLocationLazyProvider,
      Provider<UCUserPickBestStore> ucUserPickBestStoreLazyProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    return new LocationFinderPresenter_MembersInjector(businessProfileLazyProvider, geocoderWrapperLazyProvider, analyticsLazyProvider, storeCacheLazyProvider, userDetailsLazyProvider, basketLazyProvider, ucUserSetLocationLazyProvider, ucUserPickBestStoreLazyProvider, storeHelperProvider, progressStackProvider, styleConstantsProvider);
  }

  @Override
  public void injectMembers(LocationFinderPresenter instance) {
    // No provider behind these eight lines is called here. Building, for example, the geocoder or
    // the store cache is deferred until the presenter first reads that field, and the result is
    // then cached in that Lazy for the presenter's lifetime.
    injectBusinessProfileLazy(instance, DoubleCheck.lazy(businessProfileLazyProvider));
    injectGeocoderWrapperLazy(instance, DoubleCheck.lazy(geocoderWrapperLazyProvider));
    injectAnalyticsLazy(instance, DoubleCheck.lazy(analyticsLazyProvider));
    injectStoreCacheLazy(instance, DoubleCheck.lazy(storeCacheLazyProvider));
    injectUserDetailsLazy(instance, DoubleCheck.lazy(userDetailsLazyProvider));
    injectBasketLazy(instance, DoubleCheck.lazy(basketLazyProvider));
    injectUcUserSetLocationLazy(instance, DoubleCheck.lazy(ucUserSetLocationLazyProvider));
    injectUcUserPickBestStoreLazy(instance, DoubleCheck.lazy(ucUserPickBestStoreLazyProvider));
    // These three are resolved now, so a failure or slow construction of StoreHelper,
    // ProgressStack or StyleConstants surfaces during injection rather than on first use.
    injectStoreHelper(instance, storeHelperProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  /**
   * Each static setter writes straight to a field of the presenter, so that field must be visible
   * from this package. There is no null check, so passing null leaves the field null.
   */
  public static void injectBusinessProfileLazy(LocationFinderPresenter instance,
      Lazy<BusinessProfile> businessProfileLazy) {
    instance.businessProfileLazy = businessProfileLazy;
  }

  public static void injectGeocoderWrapperLazy(LocationFinderPresenter instance,
      Lazy<GeocoderWrapper> geocoderWrapperLazy) {
    instance.geocoderWrapperLazy = geocoderWrapperLazy;
  }

  public static void injectAnalyticsLazy(LocationFinderPresenter instance,
      Lazy<Analytics> analyticsLazy) {
    instance.analyticsLazy = analyticsLazy;
  }

  public static void injectStoreCacheLazy(LocationFinderPresenter instance,
      Lazy<StoreCache> storeCacheLazy) {
    instance.storeCacheLazy = storeCacheLazy;
  }

  public static void injectUserDetailsLazy(LocationFinderPresenter instance,
      Lazy<UserDetailsCache> userDetailsLazy) {
    instance.userDetailsLazy = userDetailsLazy;
  }

  public static void injectBasketLazy(LocationFinderPresenter instance,
      Lazy<Basket> basketLazy) {
    instance.basketLazy = basketLazy;
  }

  public static void injectUcUserSetLocationLazy(LocationFinderPresenter instance,
      Lazy<UCUserSetLocation> ucUserSetLocationLazy) {
    instance.ucUserSetLocationLazy = ucUserSetLocationLazy;
  }

  public static void injectUcUserPickBestStoreLazy(LocationFinderPresenter instance,
      Lazy<UCUserPickBestStore> ucUserPickBestStoreLazy) {
    instance.ucUserPickBestStoreLazy = ucUserPickBestStoreLazy;
  }

  /**
   * Unlike the Lazy setters above, this setter and the two below take the resolved object,
   * matching the eager get() calls in injectMembers.
   */
  public static void injectStoreHelper(LocationFinderPresenter instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  public static void injectProgressStack(LocationFinderPresenter instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectStyleConstants(LocationFinderPresenter instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}

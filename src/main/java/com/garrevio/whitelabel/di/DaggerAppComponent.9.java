package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;

import coil.ImageLoader;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.startactivity.AppStylePresenter;
import com.garrevio.whitelabel.activities.startactivity.AppStylePresenter_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.BackgroundWorkPresenter;
import com.garrevio.whitelabel.activities.startactivity.BackgroundWorkPresenter_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.HelperPresenter;
import com.garrevio.whitelabel.activities.startactivity.HelperPresenter_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.LocationFinderPresenter;
import com.garrevio.whitelabel.activities.startactivity.LocationFinderPresenter_MembersInjector;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.autocompleteplaces.AutocompletePlacesPresenter;
import com.garrevio.whitelabel.fragments.autocompleteplaces.AutocompletePlacesPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.DriverTipPresenter;
import com.garrevio.whitelabel.fragments.basket.DriverTipPresenterBasket;
import com.garrevio.whitelabel.fragments.basket.DriverTipPresenterBasket_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.DriverTipPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.RecommendedItemsPresenter;
import com.garrevio.whitelabel.fragments.basket.RecommendedItemsPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkPresenter;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider_MembersInjector;
import com.garrevio.whitelabel.fragments.deeplink.State;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.newuserpopup.NewUserPopUpPresenter;
import com.garrevio.whitelabel.fragments.newuserpopup.NewUserPopUpPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.refer.MobileVerificationPresenter;
import com.garrevio.whitelabel.fragments.refer.MobileVerificationPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewPresenter;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.voucher.CouponPresenter;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCGetAppStyle;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode;
import com.garrevio.whitelabel.logic.usecases.storereview.UCSubmitStoreReview;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Component that fills dependencies into objects it did not construct. Each inject method receives
 * an existing instance, sets its members through the matching MembersInjector, and returns that
 * same instance so the caller can chain on it.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Analytics> analyticsProvider;

  private Provider<AppStyleProvider> appStyleProvider;

  private Provider<StyleConstants> styleConstantsProvider;

  private Provider<UCAppStyleCheckUpdate> ucAppStyleCheckUpdateProvider;

  private Provider<UCGetAppStyle> ucGetAppStyleProvider;

  private Provider<AppStylePresenter> appStylePresenterProvider;

  private Provider<UCGetBusinessProfile> ucGetBusinessProfileProvider;

  private Provider<WhitelabelApp> appProvider;

  private Provider<BusinessProfile> businessProfileProvider;

  private Provider<Constants> constantsProvider;

  /**
   * Held as the concrete factory type rather than as Provider, but it is passed to
   * DoubleCheck.lazy below, so it must also satisfy Provider.
   */
  private AppModule_GeocoderWrapperFactory geocoderWrapperProvider;

  private Provider<StoreCache> storeCacheProvider;

  private Provider<UserDetailsCache> userDetailsProvider;

  private Provider<Basket> basketProvider;

  private Provider<UCUserSetLocation> ucUserSetLocationProvider;

  private Provider<ProgressStack> providesProgressStackProvider;

  private Provider<StoreHelper> storeHelperProvider;

  private Provider<UCUserPickBestStore> ucUserPickBestStoreProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<NotificationActionCache>
      notificationActionCacheProvider;

  private Provider<UCGetNotificationAction>
      ucGetNotificationActionProvider;

  private Provider<State> stateProvider;

  /**
   * Despite its name, DismissedCampaignProvider is an ordinary injected type and not a javax
   * Provider. This field is the Provider that supplies it.
   */
  private Provider<DismissedCampaignProvider>
      dismissedCampaignProvider;

  private Provider<UCSubmitStoreReview> ucSubmitStoreReviewProvider;

  private Provider<MemberSummaryCache> memberSummaryCacheProvider;

  private Provider<UCRequestVerificationCode>
      ucRequestVerificationCodeProvider;

  private Provider<UCCheckMobileVerificationCode>
      ucCheckMobileVerificationCodeProvider;

  private Provider<UCBasketGet> ucBasketGetProvider;

  private Provider<UCGetLocationMatchingCampaign>
      ucGetLocationMatchingCampaignProvider;

  private Provider<DBHelper> dbHelperProvider;

  private Provider<UCSetDriverTip> ucSetDriverTipProvider;

  private Provider<RefreshContentPresenter>
      refreshContentPresenterProvider;

  private Provider<UCBasketClear> ucBasketClearProvider;

  private Provider<UCGalleryGet> ucGalleryGetProvider;

  private Provider<UCGetCategoriesAndItems> ucItemGetCategoriesProvider;

  private Provider<ItemCache> itemCacheProvider;

  private Provider<DeliveryLocationCache>
      deliveryLocationCacheProvider;

  private Provider<UCGetDriverLocationForOrder>
      ucGetDriverLocationForOrderProvider;

  private Provider<OrdersCache> myOrdersDataProvider;

  private Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

  private Provider<UCGetVersionUrl> ucGetVersionUrlProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider;

  private Provider<IterableManager> iterableManagerProvider;

  private Provider<UCRestoreSession> ucRestoreSessionProvider;

  private Provider<CouponPresenter> couponPresenterProvider;

  private Provider<NetworkStateObservable>
      networkStateObservableProvider;

  /**
   * Fills a BackgroundWorkPresenter. The first group of members is wrapped with DoubleCheck.lazy,
   * so none of those providers is called until the presenter first calls get() on the wrapper.
   * After that, each wrapper keeps and returns the first value it got. The second group calls
   * get() right away, so those objects are resolved while this method runs.
   */
  private BackgroundWorkPresenter injectBackgroundWorkPresenter(
      BackgroundWorkPresenter instance) {
    // Every call to this method creates new Lazy wrappers. Two presenters therefore share one
    // BusinessProfile only if businessProfileProvider itself returns the same object each time.
    BackgroundWorkPresenter_MembersInjector.injectBusinessProfileLazy(instance,
        DoubleCheck.lazy(businessProfileProvider));
    BackgroundWorkPresenter_MembersInjector.injectBasketLazy(instance, DoubleCheck.lazy(basketProvider));
    BackgroundWorkPresenter_MembersInjector.injectUcGetBusinessProfileLazy(instance,
        DoubleCheck.lazy(ucGetBusinessProfileProvider));
    BackgroundWorkPresenter_MembersInjector.injectUcRestoreSessionLazy(instance,
        DoubleCheck.lazy(ucRestoreSessionProvider));
    BackgroundWorkPresenter_MembersInjector.injectUcItemGetCategoriesLazy(instance,
        DoubleCheck.lazy(ucItemGetCategoriesProvider));
    BackgroundWorkPresenter_MembersInjector.injectUcGalleryGetLazy(instance,
        DoubleCheck.lazy(ucGalleryGetProvider));
    // The injector name has no "Lazy" suffix, but the value passed is still a Lazy, so
    // registration is deferred like the lines around it.
    BackgroundWorkPresenter_MembersInjector.injectUcUserRegisterFCM(instance,
        DoubleCheck.lazy(ucUserRegisterFCMProvider));
    BackgroundWorkPresenter_MembersInjector.injectUcGetVersionUrlLazy(instance,
        DoubleCheck.lazy(ucGetVersionUrlProvider));
    BackgroundWorkPresenter_MembersInjector.injectConstantsLazy(instance, DoubleCheck.lazy(constantsProvider));
    // The eager get() calls run in the order written. If one of them throws, the members after it
    // stay unset and the partly filled instance is never returned.
    BackgroundWorkPresenter_MembersInjector.injectNetworkStateObservable(instance,
        networkStateObservableProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectUcGetDriverLocationForOrder(instance,
        ucGetDriverLocationForOrderProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectDeliveryLocationCache(instance,
        deliveryLocationCacheProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectUcBasketClear(instance, ucBasketClearProvider.get());
    // These two get() calls obtain other presenters. Resolving them pulls in their own
    // dependencies during this injection.
    BackgroundWorkPresenter_MembersInjector.injectRefreshContentPresenter(instance,
        refreshContentPresenterProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectAppStylePresenter(instance, appStylePresenterProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectPreferences(instance, sharedPreferencesProvider.get());
    // The same object that was passed in, now with its members set.
    return instance;
  }

  /**
   * Fills an AppStylePresenter. The app and the style provider are resolved now. The two use cases
   * are deferred until the presenter first asks for them.
   */
  private AppStylePresenter injectAppStylePresenter(AppStylePresenter instance) {
    AppStylePresenter_MembersInjector.injectApp(instance, appProvider.get());
    AppStylePresenter_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    // Wrapping here means the update-check use case is not built when a presenter is injected but
    // never checks for updates.
    AppStylePresenter_MembersInjector.injectUcAppStyleCheckUpdateLazy(instance,
        DoubleCheck.lazy(ucAppStyleCheckUpdateProvider));
    AppStylePresenter_MembersInjector.injectUcGetAppStyleLazy(instance, DoubleCheck.lazy(ucGetAppStyleProvider));
    return instance;
  }

  /**
   * Fills a LocationFinderPresenter. Almost everything is deferred. Only the store helper,
   * progress stack and style constants below are resolved during injection.
   */
  private LocationFinderPresenter injectLocationFinderPresenter(
      LocationFinderPresenter instance) {
    LocationFinderPresenter_MembersInjector.injectBusinessProfileLazy(instance,
        DoubleCheck.lazy(businessProfileProvider));
    LocationFinderPresenter_MembersInjector.injectGeocoderWrapperLazy(instance,
        DoubleCheck.lazy(geocoderWrapperProvider));
    LocationFinderPresenter_MembersInjector.injectAnalyticsLazy(instance, DoubleCheck.lazy(analyticsProvider));
    LocationFinderPresenter_MembersInjector.injectStoreCacheLazy(instance, DoubleCheck.lazy(storeCacheProvider));
    LocationFinderPresenter_MembersInjector.injectUserDetailsLazy(instance, DoubleCheck.lazy(userDetailsProvider));
    LocationFinderPresenter_MembersInjector.injectBasketLazy(instance, DoubleCheck.lazy(basketProvider));
    LocationFinderPresenter_MembersInjector.injectUcUserSetLocationLazy(instance,
        DoubleCheck.lazy(ucUserSetLocationProvider));
    LocationFinderPresenter_MembersInjector.injectUcUserPickBestStoreLazy(instance,
        DoubleCheck.lazy(ucUserPickBestStoreProvider));
    // Resolved eagerly, unlike the members above. A failure in these providers shows up here
    // rather than on first use.
    LocationFinderPresenter_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    LocationFinderPresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    LocationFinderPresenter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    return instance;
  }

  /**
   * Fills a HelperPresenter. Every member is deferred, so injecting it calls none of the
   * providers.
   */
  private HelperPresenter injectHelperPresenter(HelperPresenter instance) {
    HelperPresenter_MembersInjector.injectImageLoaderLazy(instance, DoubleCheck.lazy(provideImageLoaderProvider));
    HelperPresenter_MembersInjector.injectBusinessProfileLazy(instance, DoubleCheck.lazy(businessProfileProvider));
    HelperPresenter_MembersInjector.injectAppStyleLazy(instance, DoubleCheck.lazy(appStyleProvider));
    HelperPresenter_MembersInjector.injectStyleConstantsLazy(instance, DoubleCheck.lazy(styleConstantsProvider));
    HelperPresenter_MembersInjector.injectConstantsLazy(instance, DoubleCheck.lazy(constantsProvider));
    return instance;
  }

  /**
   * Fills a DeepLinkPresenter. All members, including the campaign provider and State, are
   * resolved during injection.
   */
  private DeepLinkPresenter injectDeepLinkPresenter(DeepLinkPresenter instance) {
    DeepLinkPresenter_MembersInjector.injectNotificationActionCache(instance,
        notificationActionCacheProvider.get());
    DeepLinkPresenter_MembersInjector.injectUcGetNotificationAction(instance,
        ucGetNotificationActionProvider.get());
    DeepLinkPresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    DeepLinkPresenter_MembersInjector.injectConstants(instance, constantsProvider.get());
    // Obtaining this object goes through dbHelperProvider, because DismissedCampaignProvider is
    // itself filled with a DBHelper.
    DeepLinkPresenter_MembersInjector.injectDismissedCampaignProvider(instance, dismissedCampaignProvider.get());
    DeepLinkPresenter_MembersInjector.injectState(instance, stateProvider.get());
    return instance;
  }

  /**
   * Fills a StoreReviewPresenter. All five members are resolved during injection.
   */
  private StoreReviewPresenter injectStoreReviewPresenter(StoreReviewPresenter instance) {
    StoreReviewPresenter_MembersInjector.injectConstants(instance, constantsProvider.get());
    StoreReviewPresenter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    StoreReviewPresenter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    StoreReviewPresenter_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    StoreReviewPresenter_MembersInjector.injectUcSubmitStoreReview(instance, ucSubmitStoreReviewProvider.get());
    return instance;
  }

  /**
   * Fills a MobileVerificationPresenter. All members are resolved during injection, including
   * another presenter through couponPresenterProvider.
   */
  private MobileVerificationPresenter injectMobileVerificationPresenter(
      MobileVerificationPresenter instance) {
    MobileVerificationPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    MobileVerificationPresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    MobileVerificationPresenter_MembersInjector.injectUcRequestVerificationCode(instance,
        ucRequestVerificationCodeProvider.get());
    MobileVerificationPresenter_MembersInjector.injectUcCheckMobileVerificationCode(instance,
        ucCheckMobileVerificationCodeProvider.get());
    MobileVerificationPresenter_MembersInjector.injectMemberSummaryCache(instance,
        memberSummaryCacheProvider.get());
    MobileVerificationPresenter_MembersInjector.injectUcBasketGet(instance, ucBasketGetProvider.get());
    MobileVerificationPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    MobileVerificationPresenter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    MobileVerificationPresenter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    // Obtaining the coupon presenter runs its own provider while this presenter is still being
    // filled.
    MobileVerificationPresenter_MembersInjector.injectCouponPresenter(instance, couponPresenterProvider.get());
    return instance;
  }

  /**
   * Fills a NewUserPopUpPresenter with the business profile, the campaign lookup use case and the
   * user details cache. All three are resolved during injection.
   */
  private NewUserPopUpPresenter injectNewUserPopUpPresenter(NewUserPopUpPresenter instance) {
    NewUserPopUpPresenter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    NewUserPopUpPresenter_MembersInjector.injectUcGetLocationMatchingCampaign(instance,
        ucGetLocationMatchingCampaignProvider.get());
    NewUserPopUpPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * Fills a DismissedCampaignProvider. Its only member is the DBHelper.
   */
  private DismissedCampaignProvider injectDismissedCampaignProvider(
      DismissedCampaignProvider instance) {
    DismissedCampaignProvider_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    return instance;
  }

  /**
   * Fills a DriverTipPresenter. It shares the tip use case, the basket and the progress stack with
   * DriverTipPresenterBasket. It also takes the store cache, which the basket variant does not.
   */
  private DriverTipPresenter injectDriverTipPresenter(DriverTipPresenter instance) {
    DriverTipPresenter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    DriverTipPresenter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    DriverTipPresenter_MembersInjector.injectBasket(instance, basketProvider.get());
    DriverTipPresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    DriverTipPresenter_MembersInjector.injectUcSetDriverTip(instance, ucSetDriverTipProvider.get());
    return instance;
  }

  /**
   * Fills the basket variant of the driver tip presenter. Unlike DriverTipPresenter, it takes the
   * user details cache and not the store cache.
   */
  private DriverTipPresenterBasket injectDriverTipPresenterBasket(
      DriverTipPresenterBasket instance) {
    DriverTipPresenterBasket_MembersInjector.injectBasket(instance, basketProvider.get());
    DriverTipPresenterBasket_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    DriverTipPresenterBasket_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    DriverTipPresenterBasket_MembersInjector.injectUcSetDriverTip(instance, ucSetDriverTipProvider.get());
    DriverTipPresenterBasket_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * Fills a RecommendedItemsPresenter. The image loader is resolved here, whereas HelperPresenter
   * receives it deferred.
   */
  private RecommendedItemsPresenter injectRecommendedItemsPresenter(
      RecommendedItemsPresenter instance) {
    RecommendedItemsPresenter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    RecommendedItemsPresenter_MembersInjector.injectBasket(instance, basketProvider.get());
    RecommendedItemsPresenter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    RecommendedItemsPresenter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    RecommendedItemsPresenter_MembersInjector.injectConstants(instance, constantsProvider.get());
    return instance;
  }

  /**
   * Fills an AutocompletePlacesPresenter with the application object, the business profile and the
   * style constants.
   */
  private AutocompletePlacesPresenter injectAutocompletePlacesPresenter(
      AutocompletePlacesPresenter instance) {
    AutocompletePlacesPresenter_MembersInjector.injectWhitelabelApp(instance, appProvider.get());
    AutocompletePlacesPresenter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    AutocompletePlacesPresenter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    return instance;
  }

  /**
   * Fills a RefreshContentPresenter. BackgroundWorkPresenter gets its instance through
   * refreshContentPresenterProvider rather than through this method directly.
   */
  private RefreshContentPresenter injectRefreshContentPresenter(
      RefreshContentPresenter instance) {
    RefreshContentPresenter_MembersInjector.injectUcGetBusinessProfile(instance,
        ucGetBusinessProfileProvider.get());
    RefreshContentPresenter_MembersInjector.injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
    RefreshContentPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    return instance;
  }
}

package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModel;

import coil.ImageLoader;

import com.facebook.CallbackManager;
import com.google.gson.Gson;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.startactivity.AppStylePresenter;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerInstance;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.fragments.deeplink.State;
import com.garrevio.whitelabel.fragments.deeplink.State_Factory;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.fragments.store.picker.type.StoreTypePickerViewModel;
import com.garrevio.whitelabel.fragments.store.picker.type.StoreTypePickerViewModel_Factory;
import com.garrevio.whitelabel.fragments.voucher.CouponPresenter;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.iterable.NotificationHelper;
import com.garrevio.whitelabel.kotlin.ErrorHandler;
import com.garrevio.whitelabel.kotlin.billing.BillingAddressViewModel;
import com.garrevio.whitelabel.kotlin.billing.BillingAddressViewModel_Factory;
import com.garrevio.whitelabel.kotlin.promotions.StorePromotionPresenter;
import com.garrevio.whitelabel.logic.Api;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveCoupon;
import com.garrevio.whitelabel.logic.usecases.iterable.UCFetchIterableUserId_Factory;
import com.garrevio.whitelabel.logic.usecases.iterable.UCGetDisplayedMarketingOptions_Factory;
import com.garrevio.whitelabel.logic.usecases.iterable.UCGetIterableJWTToken_Factory;
import com.garrevio.whitelabel.logic.usecases.iterable.UCIterableDeepLinkAction_Factory;
import com.garrevio.whitelabel.logic.usecases.iterable.UCTriggerOTPEmail_Factory;
import com.garrevio.whitelabel.logic.usecases.iterable.UCTriggerOTPSMS_Factory;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileValidationState;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.gallery.GalleryData;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.search.SearchResultsCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.ViewModelFactory_Factory;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesCache;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements AppComponent by keeping one Provider per binding. Providers wrapped in DoubleCheck
 * give out a single instance for the life of this component. Fields typed as a concrete *_Factory
 * are unscoped and build a new object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

  private Provider<Constants> constantsProvider;

  private Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  private Provider<NetworkStateObservable> networkStateObservableProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<WhitelabelApp> appProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Api> provideApiProvider;

  private Provider<ContextStack<ActivityBase>> providesContextStackProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<Session> sessionProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<RefreshContentPresenter> refreshContentPresenterProvider;

  private Provider<State> stateProvider;

  private Provider<BusinessProfile> businessProfileProvider;

  private Provider<StoreCache> storeCacheProvider;

  private Provider<AppsFlyerInstance> providesAppsFlyerInstanceProvider;

  private Provider<UserDetailsCache> userDetailsProvider;

  private Provider<ProgressStack> providesProgressStackProvider;

  private Provider<CallbackManager> callbackManagerProvider;

  private Provider<CollectionOrderCache> collectionOrderCacheProvider;

  /**
   * The Iterable use-case fields hold bare factories, so each get() builds a new use case instead
   * of reusing one.
   */
  private UCFetchIterableUserId_Factory uCFetchIterableUserIdProvider;

  private UCGetIterableJWTToken_Factory uCGetIterableJWTTokenProvider;

  private UCGetDisplayedMarketingOptions_Factory uCGetDisplayedMarketingOptionsProvider;

  private Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private Provider<StoreHelper> storeHelperProvider;

  private Provider<Basket> basketProvider;

  private Provider<ItemCache> itemCacheProvider;

  private UCIterableDeepLinkAction_Factory uCIterableDeepLinkActionProvider;

  private UCTriggerOTPEmail_Factory uCTriggerOTPEmailProvider;

  private UCTriggerOTPSMS_Factory uCTriggerOTPSMSProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<NotificationHelper> notificationHelperProvider;

  private Provider<IterableManager> iterableManagerProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<PromoterManager> promoterManagerProvider;

  private Provider<AppStyleProvider> appStyleProvider;

  private Provider<StyleConstants> styleConstantsProvider;

  private Provider<CouponPresenter> couponPresenterProvider;

  private Provider<UCBasketClear> ucBasketClearProvider;

  private Provider<UCBasketGet> ucBasketGetProvider;

  private Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider;

  private Provider<NotificationActionCache> notificationActionCacheProvider;

  private Provider<StorePromotionPresenter> storePromotionPresenterProvider;

  private Provider<OrdersCache> myOrdersDataProvider;

  private Provider<AppStylePresenter> appStylePresenterProvider;

  private Provider<UCAppStyleCheckUpdate> ucAppStyleCheckUpdateProvider;

  /**
   * This field is unscoped, so every injection site gets its own geocoder wrapper.
   */
  private AppModule_GeocoderWrapperFactory geocoderWrapperProvider;

  private Provider<DismissedCampaignProvider> dismissedCampaignProvider;

  private Provider<MemberSummaryCache> memberSummaryCacheProvider;

  private Provider<DBHelper> dbHelperProvider;

  private Provider<UCBasketRemoveCoupon> ucBasketRemoveCouponProvider;

  private Provider<UCCheckMobileValidationState> ucCheckMobileValidationStateProvider;

  private Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private Provider<DriverNotificationCache> driverNotificationCacheProvider;

  private Provider<DriverOrderUpdatePresenter> driverOrderUpdatePresenterProvider;

  private Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider;

  private Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;

  private Provider<AgeProofCache> ageProofCacheProvider;

  private Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider;

  private Provider<DriverLocationUpdatesCache> driverLocationUpdatesCacheProvider;

  private Provider<DelayedDriverOrderUpdateProvider> delayedDriverOrderUpdateProvider;

  private Provider<EnRouteOrderCheckProvider> enRouteOrderCheckProvider;

  private Provider<GalleryData> galleryDataProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private BillingAddressViewModel_Factory billingAddressViewModelProvider;

  private StoreTypePickerViewModel_Factory storeTypePickerViewModelProvider;

  /**
   * The map is keyed by view model class, and each value is the provider for that class.
   * ViewModelFactory resolves requests through it.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<SearchResultsCache> searchResultsCacheProvider;

  /**
   * Wires every provider in dependency order. Each create() call stores the provider references
   * passed to it at that moment. A field passed before it is assigned is still null, so the
   * factory holding it fails on its first get(). DoubleCheck delays building each object until its
   * first get(), so this method creates no app objects itself. The unchecked suppression covers
   * the raw Provider casts in the view model map.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.deliveryLocationCacheProvider =
        DoubleCheck.provider(AppModule_DeliveryLocationCacheFactory.create(builder.appModule));
    this.networkStateObservableProvider =
        DoubleCheck.provider(AppModule_NetworkStateObservableFactory.create(builder.appModule));
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkingModule_ProvideGsonFactory.create(builder.networkingModule));
    // appProvider must be assigned before the OkHttp client, constants, preferences and every
    // other binding that takes the app.
    this.appProvider = DoubleCheck.provider(AppModule_AppFactory.create(builder.appModule));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideOkHttpClientFactory.create(
                builder.networkingModule, appProvider));
    // Constants is declared first among the fields, but it can only be assigned here. It must come
    // after appProvider and before the Api provider that reads it.
    this.constantsProvider =
        DoubleCheck.provider(AppModule_ConstantsFactory.create(builder.appModule, appProvider));
    // Api is built from the single shared Gson and OkHttpClient instances. Configuration on either
    // one therefore applies to every API call.
    this.provideApiProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideApiFactory.create(
                builder.networkingModule,
                provideGsonProvider,
                provideOkHttpClientProvider,
                constantsProvider));
    this.providesContextStackProvider =
        DoubleCheck.provider(AppModule_ProvidesContextStackFactory.create(builder.appModule));
    this.sharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_SharedPreferencesFactory.create(builder.appModule, appProvider));
    // Session reads from the shared SharedPreferences instance, so the preferences provider is
    // assigned on the line before.
    this.sessionProvider =
        DoubleCheck.provider(
            AppModule_SessionFactory.create(builder.appModule, sharedPreferencesProvider));
    this.connectivityManagerProvider =
        DoubleCheck.provider(AppModule_ConnectivityManagerFactory.create(builder.appModule));
    // Bundles network state, Api, Gson, context stack, constants, session and connectivity manager
    // into one dependency. Every LogicModule use case below takes only this bundle, so it must be
    // assigned before the first of them.
    this.useCaseDependenciesProvider =
        DoubleCheck.provider(
            AppModule_UseCaseDependenciesFactory.create(
                builder.appModule,
                networkStateObservableProvider,
                provideApiProvider,
                provideGsonProvider,
                providesContextStackProvider,
                constantsProvider,
                sessionProvider,
                connectivityManagerProvider));
    // Assigned this early, apart from the other driver use cases, because the notification helper
    // further down takes it as an argument.
    this.ucGetDriverLocationForOrderProvider =
        DoubleCheck.provider(
            LogicModule_UcGetDriverLocationForOrderFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.refreshContentPresenterProvider =
        DoubleCheck.provider(AppModule_RefreshContentPresenterFactory.create(builder.appModule));
    // No module is involved here. State comes from its own factory, and DoubleCheck keeps one
    // shared instance.
    this.stateProvider = DoubleCheck.provider(State_Factory.create());
    this.businessProfileProvider =
        DoubleCheck.provider(AppModule_BusinessProfileFactory.create(builder.appModule));
    // StoreCache needs the business profile, so that provider is assigned on the line before.
    this.storeCacheProvider =
        DoubleCheck.provider(
            AppModule_StoreCacheFactory.create(
                builder.appModule, constantsProvider, businessProfileProvider));
    this.providesAppsFlyerInstanceProvider =
        DoubleCheck.provider(
            AppModule_ProvidesAppsFlyerInstanceFactory.create(
                builder.appModule, appProvider, storeCacheProvider));
    this.userDetailsProvider =
        DoubleCheck.provider(
            AppModule_UserDetailsFactory.create(builder.appModule, sharedPreferencesProvider));
    this.providesProgressStackProvider =
        DoubleCheck.provider(
            AppModule_ProvidesProgressStackFactory.create(builder.appModule, appProvider));
    this.callbackManagerProvider =
        DoubleCheck.provider(AppModule_CallbackManagerFactory.create(builder.appModule));
    this.collectionOrderCacheProvider =
        DoubleCheck.provider(
            AppModule_CollectionOrderCacheFactory.create(
                builder.appModule, sharedPreferencesProvider));
    this.ucCheckShowCollectionArrivalPromptProvider =
        DoubleCheck.provider(
            LogicModule_UcCheckShowCollectionArrivalPromptFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucSetCustomerArrivalProvider =
        DoubleCheck.provider(
            LogicModule_UcSetCustomerArrivalFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    // These use cases are not wrapped in DoubleCheck, so each get() returns a fresh instance. The
    // IterableManager below receives the factories themselves.
    this.uCFetchIterableUserIdProvider =
        UCFetchIterableUserId_Factory.create(useCaseDependenciesProvider);
    this.uCGetIterableJWTTokenProvider =
        UCGetIterableJWTToken_Factory.create(useCaseDependenciesProvider);
    this.uCGetDisplayedMarketingOptionsProvider =
        UCGetDisplayedMarketingOptions_Factory.create(
            useCaseDependenciesProvider, businessProfileProvider);
    this.basketUserDetailsCacheProvider =
        DoubleCheck.provider(AppModule_BasketUserDetailsCacheFactory.create(builder.appModule));
    this.storeHelperProvider =
        DoubleCheck.provider(AppModule_StoreHelperFactory.create(builder.appModule));
    // Basket needs the basket user details, store cache, store helper, constants and Gson. All
    // five are assigned above this line.
    this.basketProvider =
        DoubleCheck.provider(
            AppModule_BasketFactory.create(
                builder.appModule,
                basketUserDetailsCacheProvider,
                storeCacheProvider,
                storeHelperProvider,
                constantsProvider,
                provideGsonProvider));
    this.itemCacheProvider =
        DoubleCheck.provider(AppModule_ItemCacheFactory.create(builder.appModule, provideGsonProvider));
    this.uCIterableDeepLinkActionProvider =
        UCIterableDeepLinkAction_Factory.create(
            useCaseDependenciesProvider,
            businessProfileProvider,
            userDetailsProvider,
            basketProvider,
            storeCacheProvider,
            itemCacheProvider);
    this.uCTriggerOTPEmailProvider = UCTriggerOTPEmail_Factory.create(useCaseDependenciesProvider);
    this.uCTriggerOTPSMSProvider = UCTriggerOTPSMS_Factory.create(useCaseDependenciesProvider);
    this.ucUserRegisterFCMProvider =
        DoubleCheck.provider(
            LogicModule_UcUserRegisterFCMFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucUserLoginProvider =
        DoubleCheck.provider(
            LogicModule_UcUserLoginFactory.create(builder.logicModule, useCaseDependenciesProvider));
    // Reuses the shared OkHttpClient instance, so image loading and API calls go through the same
    // client.
    this.provideImageLoaderProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideImageLoaderFactory.create(
                builder.networkingModule, appProvider, provideOkHttpClientProvider));
    // Depends on the image loader and the driver-location use case, which is why both are assigned
    // earlier in this method.
    this.notificationHelperProvider =
        DoubleCheck.provider(
            AppModule_NotificationHelperFactory.create(
                builder.appModule,
                appProvider,
                sharedPreferencesProvider,
                deliveryLocationCacheProvider,
                providesContextStackProvider,
                ucGetDriverLocationForOrderProvider,
                provideImageLoaderProvider));
    // Mixes the unscoped Iterable use-case factories with the DoubleCheck-scoped login and FCM
    // registration use cases. Every argument must already be assigned by this point.
    this.iterableManagerProvider =
        DoubleCheck.provider(
            AppModule_IterableManagerFactory.create(
                builder.appModule,
                appProvider,
                providesProgressStackProvider,
                sharedPreferencesProvider,
                businessProfileProvider,
                userDetailsProvider,
                uCFetchIterableUserIdProvider,
                uCGetIterableJWTTokenProvider,
                uCGetDisplayedMarketingOptionsProvider,
                uCIterableDeepLinkActionProvider,
                uCTriggerOTPEmailProvider,
                uCTriggerOTPSMSProvider,
                ucUserRegisterFCMProvider,
                ucUserLoginProvider,
                notificationHelperProvider));
    this.analyticsProvider =
        DoubleCheck.provider(AppModule_AnalyticsFactory.create(builder.appModule));
    this.promoterManagerProvider =
        DoubleCheck.provider(
            AppModule_PromoterManagerFactory.create(
                builder.appModule,
                appProvider,
                sharedPreferencesProvider,
                analyticsProvider,
                userDetailsProvider));
    // Style constants depend on the app style provider, so that provider is assigned first.
    this.appStyleProvider =
        DoubleCheck.provider(
            AppModule_AppStyleFactory.create(builder.appModule, provideGsonProvider, appProvider));
    this.styleConstantsProvider =
        DoubleCheck.provider(
            AppModule_StyleConstantsFactory.create(
                builder.appModule, appProvider, appStyleProvider));
    this.couponPresenterProvider =
        DoubleCheck.provider(AppModule_CouponPresenterFactory.create(builder.appModule));
    this.ucBasketClearProvider =
        DoubleCheck.provider(
            LogicModule_UcBasketClearFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucBasketGetProvider =
        DoubleCheck.provider(
            LogicModule_UcBasketGetFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucBasketApplyCouponProvider =
        DoubleCheck.provider(
            LogicModule_UcBasketApplyCouponFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.notificationActionCacheProvider =
        DoubleCheck.provider(AppModule_NotificationActionCacheFactory.create(builder.appModule));
    this.storePromotionPresenterProvider =
        DoubleCheck.provider(AppModule_StorePromotionPresenterFactory.create(builder.appModule));
    this.ucUserChangeSelectedStoreProvider =
        DoubleCheck.provider(
            LogicModule_UcUserChangeSelectedStoreFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucUserPickBestStoreProvider =
        DoubleCheck.provider(
            LogicModule_UcUserPickBestStoreFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucComingSoonSubmissionProvider =
        DoubleCheck.provider(
            LogicModule_UcComingSoonSubmissionFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucGetBusinessProfileProvider =
        DoubleCheck.provider(
            LogicModule_UcGetBusinessProfileFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucRestoreSessionProvider =
        DoubleCheck.provider(
            LogicModule_UcRestoreSessionFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucItemGetCategoriesProvider =
        DoubleCheck.provider(
            LogicModule_UcItemGetCategoriesFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucGalleryGetProvider =
        DoubleCheck.provider(
            LogicModule_UcGalleryGetFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucGetVersionUrlProvider =
        DoubleCheck.provider(
            LogicModule_UcGetVersionUrlFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucMyOrdersGetProvider =
        DoubleCheck.provider(
            LogicModule_UcMyOrdersGetFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.myOrdersDataProvider =
        DoubleCheck.provider(AppModule_MyOrdersDataFactory.create(builder.appModule));
    this.appStylePresenterProvider =
        DoubleCheck.provider(AppModule_AppStylePresenterFactory.create(builder.appModule));
    this.ucAppStyleCheckUpdateProvider =
        DoubleCheck.provider(
            LogicModule_UcAppStyleCheckUpdateFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucGetAppStyleProvider =
        DoubleCheck.provider(
            LogicModule_UcGetAppStyleFactory.create(builder.logicModule, useCaseDependenciesProvider));
    // Unlike most bindings here, the geocoder wrapper is not wrapped in DoubleCheck.
    this.geocoderWrapperProvider =
        AppModule_GeocoderWrapperFactory.create(builder.appModule, appProvider);
    this.ucUserSetLocationProvider =
        DoubleCheck.provider(
            LogicModule_UcUserSetLocationFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucGetNotificationActionProvider =
        DoubleCheck.provider(
            LogicModule_UcGetNotificationActionFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.dismissedCampaignProvider =
        DoubleCheck.provider(AppModule_DismissedCampaignProviderFactory.create(builder.appModule));
    this.ucSubmitStoreReviewProvider =
        DoubleCheck.provider(
            LogicModule_UcSubmitStoreReviewFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucRequestVerificationCodeProvider =
        DoubleCheck.provider(
            LogicModule_UcRequestVerificationCodeFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucCheckMobileVerificationCodeProvider =
        DoubleCheck.provider(
            LogicModule_UcCheckMobileVerificationCodeFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.memberSummaryCacheProvider =
        DoubleCheck.provider(AppModule_MemberSummaryCacheFactory.create(builder.appModule));
    this.ucGetLocationMatchingCampaignProvider =
        DoubleCheck.provider(
            LogicModule_UcGetLocationMatchingCampaignFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.dbHelperProvider =
        DoubleCheck.provider(AppModule_DbHelperFactory.create(builder.appModule, appProvider));
    this.ucSetDriverTipProvider =
        DoubleCheck.provider(
            LogicModule_UcSetDriverTipFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucBasketRemoveCouponProvider =
        DoubleCheck.provider(
            LogicModule_UcBasketRemoveCouponFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucCheckMobileValidationStateProvider =
        DoubleCheck.provider(
            LogicModule_UcCheckMobileValidationStateFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.driverOrdersCacheProvider =
        DoubleCheck.provider(AppModule_DriverOrdersCacheFactory.create(builder.appModule));
    this.driverNotificationCacheProvider =
        DoubleCheck.provider(AppModule_DriverNotificationCacheFactory.create(builder.appModule));
    this.ucGetDriverOrdersProvider =
        DoubleCheck.provider(
            LogicModule_UcGetDriverOrdersFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.driverOrderUpdatePresenterProvider =
        DoubleCheck.provider(AppModule_DriverOrderUpdatePresenterFactory.create(builder.appModule));
    this.enRouteOrderCheckPresenterProvider =
        DoubleCheck.provider(AppModule_EnRouteOrderCheckPresenterFactory.create(builder.appModule));
    this.ucUpdateDriverLocationProvider =
        DoubleCheck.provider(
            LogicModule_UcUpdateDriverLocationFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucUserLogoutProvider =
        DoubleCheck.provider(
            LogicModule_UcUserLogoutFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucUpdateDriverOrderProvider =
        DoubleCheck.provider(
            LogicModule_UcUpdateDriverOrderFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucEndDriverShiftProvider =
        DoubleCheck.provider(
            LogicModule_UcEndDriverShiftFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.driverAppSettingsCacheProvider =
        DoubleCheck.provider(
            AppModule_DriverAppSettingsCacheFactory.create(builder.appModule, appProvider));
    this.ageProofCacheProvider = DoubleCheck.provider(AppModule_AgeProofCacheFactory.create(builder.appModule));
    this.driverOrderNotesCacheProvider =
        DoubleCheck.provider(AppModule_DriverOrderNotesCacheFactory.create(builder.appModule));
    this.driverLocationUpdatesCacheProvider =
        DoubleCheck.provider(AppModule_DriverLocationUpdatesCacheFactory.create(builder.appModule));
    this.delayedDriverOrderUpdateProvider =
        DoubleCheck.provider(AppModule_DelayedDriverOrderUpdateProviderFactory.create(builder.appModule));
    this.enRouteOrderCheckProvider =
        DoubleCheck.provider(AppModule_EnRouteOrderCheckProviderFactory.create(builder.appModule));
    this.galleryDataProvider = DoubleCheck.provider(AppModule_GalleryDataFactory.create(builder.appModule));
    this.ucGetHelpSlidesProvider =
        DoubleCheck.provider(
            LogicModule_UcGetHelpSlidesFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucRecordPopupDisplayProvider =
        DoubleCheck.provider(
            LogicModule_UcRecordPopupDisplayFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    // The error handler needs the context stack. Both view model factories below take the error
    // handler.
    this.errorHandlerProvider =
        DoubleCheck.provider(
            AppModule_ErrorHandlerFactory.create(builder.appModule, providesContextStackProvider));
    // These are plain factories, not DoubleCheck, so each get() constructs a new view model.
    this.billingAddressViewModelProvider = BillingAddressViewModel_Factory.create(errorHandlerProvider);
    this.storeTypePickerViewModelProvider =
        StoreTypePickerViewModel_Factory.create(
            errorHandlerProvider, storeCacheProvider, storeHelperProvider);
    // The map is sized for the two entries put below. When another view model class gets a
    // binding, add a put() and raise the count. The raw Provider casts let
    // Provider<BillingAddressViewModel> and Provider<StoreTypePickerViewModel> be stored in a map
    // of Provider<ViewModel>.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
            .put(BillingAddressViewModel.class, (Provider) billingAddressViewModelProvider)
            .put(StoreTypePickerViewModel.class, (Provider) storeTypePickerViewModelProvider)
            .build();
    // ViewModelFactory is a single instance, but it still gets new view models through the
    // unscoped providers in the map.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    this.searchResultsCacheProvider =
        DoubleCheck.provider(AppModule_SearchResultsCacheFactory.create(builder.appModule));
    this.ucGlobalSearchProvider =
        DoubleCheck.provider(
            LogicModule_UcGlobalSearchFactory.create(builder.logicModule, useCaseDependenciesProvider));
  }
}

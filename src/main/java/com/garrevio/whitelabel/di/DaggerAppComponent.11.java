package com.garrevio.whitelabel.di;

import coil.ImageLoader;

import com.facebook.CallbackManager;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.NetworkStateReceiver;
import com.garrevio.whitelabel.NetworkStateReceiver_MembersInjector;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.ActivityBase_MembersInjector;
import com.garrevio.whitelabel.activities.ImageDetailActivity;
import com.garrevio.whitelabel.activities.ImageDetailActivity_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.LoginPresenter;
import com.garrevio.whitelabel.activities.startactivity.LoginPresenter_MembersInjector;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fcm.MyFirebaseMessagingService;
import com.garrevio.whitelabel.fcm.MyFirebaseMessagingService_MembersInjector;
import com.garrevio.whitelabel.fragments.OrderMethodPickerDialog;
import com.garrevio.whitelabel.fragments.OrderMethodPickerDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkDialog;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.introductioncarousel.CarouselDialog;
import com.garrevio.whitelabel.fragments.introductioncarousel.CarouselDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.fragments.refer.InviteVerificationDialog;
import com.garrevio.whitelabel.fragments.refer.InviteVerificationDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidayPickerDialog;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidayPickerDialog_MembersInjector;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.iterable.NotificationHelper;
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides;
import com.garrevio.whitelabel.logic.usecases.arrival.UCCheckShowCollectionArrivalPrompt;
import com.garrevio.whitelabel.logic.usecases.arrival.UCSetCustomerArrival;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.BusinessProfile_MembersInjector;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.gallery.GalleryData;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.gps.LocationHelper;
import com.garrevio.whitelabel.util.gps.LocationHelper_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofBaseFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofBaseFrag_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofCashCollectedFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofDOBFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofIDTypeFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofSignatureFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofStartFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckProvider_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

// Private helpers that inject the component's providers into activities, fragments, dialogs,
// services, presenters and providers.
public final class DaggerAppComponent implements AppComponent {

  /**
   * Every dependency is reached through a Provider and fetched with get() at the moment a member
   * is injected. Whether repeated get() calls return one shared object or a new one is decided by
   * how each provider is built, not by these methods.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<ProgressStack> providesProgressStackProvider;

  private Provider<ContextStack<ActivityBase>> providesContextStackProvider;

  private Provider<NetworkStateObservable> networkStateObservableProvider;

  private Provider<CallbackManager> callbackManagerProvider;

  private Provider<CollectionOrderCache> collectionOrderCacheProvider;

  private Provider<UCCheckShowCollectionArrivalPrompt> ucCheckShowCollectionArrivalPromptProvider;

  private Provider<UCSetCustomerArrival> ucSetCustomerArrivalProvider;

  private Provider<IterableManager> iterableManagerProvider;

  private Provider<PromoterManager> promoterManagerProvider;

  private Provider<GalleryData> galleryDataProvider;

  private Provider<Constants> constantsProvider;

  private Provider<BusinessProfile> businessProfileProvider;

  private Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider;

  private Provider<DriverNotificationCache> driverNotificationCacheProvider;

  private Provider<NotificationHelper> notificationHelperProvider;

  private Provider<UserDetailsCache> userDetailsProvider;

  private Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;

  private Provider<UCGetHelpSlides> ucGetHelpSlidesProvider;

  private Provider<StyleConstants> styleConstantsProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<UCRecordPopupDisplay> ucRecordPopupDisplayProvider;

  private Provider<AgeProofCache> ageProofCacheProvider;

  private Provider<DBHelper> dbHelperProvider;

  private Provider<UCUserLogin> ucUserLoginProvider;

  private Provider<UCUserLogout> ucUserLogoutProvider;

  private Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private Provider<UCUpdateDriverOrder> ucUpdateDriverOrderProvider;

  private Provider<EnRouteOrderCheckProvider> enRouteOrderCheckProvider;

  private Provider<StoreCache> storeCacheProvider;

  private Provider<DriverOrderUpdatePresenter> driverOrderUpdatePresenterProvider;

  /**
   * Each inject method fills the fields of an object it did not construct and returns that same
   * object, so a caller can inject and use it in one expression. Activities, fragments, dialogs,
   * services and receivers are created by the platform with their own constructors, which is why
   * their dependencies arrive through members instead.
   */
  private EnRouteOrderCheckProvider injectEnRouteOrderCheckProvider(
      EnRouteOrderCheckProvider instance) {
    EnRouteOrderCheckProvider_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    return instance;
  }

  /**
   * The presenter receives the en-route check provider from enRouteOrderCheckProvider.get(). It
   * gets no object passed through injectEnRouteOrderCheckProvider above. It also receives the
   * driver order, store and user detail caches.
   */
  private EnRouteOrderCheckPresenter injectEnRouteOrderCheckPresenter(
      EnRouteOrderCheckPresenter instance) {
    EnRouteOrderCheckPresenter_MembersInjector.injectEnRouteOrderCheckProvider(instance,
        enRouteOrderCheckProvider.get());
    EnRouteOrderCheckPresenter_MembersInjector.injectDriverOrdersCache(instance,
        driverOrdersCacheProvider.get());
    EnRouteOrderCheckPresenter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    EnRouteOrderCheckPresenter_MembersInjector.injectUserDetailsCache(instance,
        userDetailsProvider.get());
    return instance;
  }

  /**
   * The fragment-base member (driver order update presenter) is set first, then the
   * AgeProofBaseFrag members. The five AgeProof fragment methods below repeat this exact list of
   * injector calls. A member added to AgeProofBaseFrag has to be added to all six methods, or the
   * fragments missing it keep that field unset.
   */
  private AgeProofBaseFrag injectAgeProofBaseFrag(AgeProofBaseFrag instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance,
        driverOrderUpdatePresenterProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverOrdersCache(instance,
        driverOrdersCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverAppSettingsCache(instance,
        driverAppSettingsCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    AgeProofBaseFrag_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUpdateDriverOrder(instance,
        ucUpdateDriverOrderProvider.get());
    AgeProofBaseFrag_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
    return instance;
  }

  /**
   * Same injections as injectAgeProofBaseFrag, in the same order. This fragment type receives no
   * members of its own here.
   */
  private AgeProofIDTypeFrag injectAgeProofIDTypeFrag(AgeProofIDTypeFrag instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance,
        driverOrderUpdatePresenterProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverOrdersCache(instance,
        driverOrdersCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverAppSettingsCache(instance,
        driverAppSettingsCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    AgeProofBaseFrag_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUpdateDriverOrder(instance,
        ucUpdateDriverOrderProvider.get());
    AgeProofBaseFrag_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
    return instance;
  }

  /**
   * Same injections as injectAgeProofBaseFrag. A change to that list must be mirrored here.
   */
  private AgeProofDOBFrag injectAgeProofDOBFrag(AgeProofDOBFrag instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance,
        driverOrderUpdatePresenterProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverOrdersCache(instance,
        driverOrdersCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverAppSettingsCache(instance,
        driverAppSettingsCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    AgeProofBaseFrag_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUpdateDriverOrder(instance,
        ucUpdateDriverOrderProvider.get());
    AgeProofBaseFrag_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
    return instance;
  }

  /**
   * Same injections as injectAgeProofBaseFrag. A change to that list must be mirrored here.
   */
  private AgeProofSignatureFrag injectAgeProofSignatureFrag(AgeProofSignatureFrag instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance,
        driverOrderUpdatePresenterProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverOrdersCache(instance,
        driverOrdersCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverAppSettingsCache(instance,
        driverAppSettingsCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    AgeProofBaseFrag_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUpdateDriverOrder(instance,
        ucUpdateDriverOrderProvider.get());
    AgeProofBaseFrag_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
    return instance;
  }

  /**
   * Same injections as injectAgeProofBaseFrag. A change to that list must be mirrored here.
   */
  private AgeProofCashCollectedFrag injectAgeProofCashCollectedFrag(
      AgeProofCashCollectedFrag instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance,
        driverOrderUpdatePresenterProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverOrdersCache(instance,
        driverOrdersCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverAppSettingsCache(instance,
        driverAppSettingsCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    AgeProofBaseFrag_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUpdateDriverOrder(instance,
        ucUpdateDriverOrderProvider.get());
    AgeProofBaseFrag_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
    return instance;
  }

  /**
   * Same injections as injectAgeProofBaseFrag. A change to that list must be mirrored here.
   */
  private AgeProofStartFrag injectAgeProofStartFrag(AgeProofStartFrag instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance,
        driverOrderUpdatePresenterProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverOrdersCache(instance,
        driverOrdersCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverAppSettingsCache(instance,
        driverAppSettingsCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    AgeProofBaseFrag_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUpdateDriverOrder(instance,
        ucUpdateDriverOrderProvider.get());
    AgeProofBaseFrag_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
    return instance;
  }

  /**
   * Login, logout and user details are injected as Lazy wrappers from DoubleCheck.lazy, so each
   * provider's get() runs only when the presenter first calls get() on that wrapper, not while it
   * is being injected. Each wrapper then caches that first result for later calls. Progress stack,
   * business profile and analytics are fetched right away, like every other member here.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    LoginPresenter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    // Every call to this method builds a fresh Lazy, so two presenters never share one wrapper.
    // Whether they end up with the same UserDetailsCache depends only on how userDetailsProvider
    // is bound.
    LoginPresenter_MembersInjector.injectUserDetailsLazy(instance,
        DoubleCheck.lazy(userDetailsProvider));
    LoginPresenter_MembersInjector.injectUcUserLogin(instance, DoubleCheck.lazy(ucUserLoginProvider));
    LoginPresenter_MembersInjector.injectUcUserLogout(instance, DoubleCheck.lazy(ucUserLogoutProvider));
    LoginPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * The nine ActivityBase members are set before the gallery data that only this activity
   * declares. Another ActivityBase subclass would need the same nine calls, or those members stay
   * unset.
   */
  private ImageDetailActivity injectImageDetailActivity(ImageDetailActivity instance) {
    ActivityBase_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    ActivityBase_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
    ActivityBase_MembersInjector.injectNetworkStateObservable(instance,
        networkStateObservableProvider.get());
    ActivityBase_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    ActivityBase_MembersInjector.injectCollectionOrderCache(instance,
        collectionOrderCacheProvider.get());
    ActivityBase_MembersInjector.injectUcCheckShowCollectionArrival(instance,
        ucCheckShowCollectionArrivalPromptProvider.get());
    ActivityBase_MembersInjector.injectUcSetCustomerArrival(instance,
        ucSetCustomerArrivalProvider.get());
    ActivityBase_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    ActivityBase_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    ImageDetailActivity_MembersInjector.injectGalleryData(instance, galleryDataProvider.get());
    return instance;
  }

  /**
   * The messaging service is built by the system, so its seven members are only available after
   * this runs. Code in the service that runs before injection cannot rely on them.
   */
  private MyFirebaseMessagingService injectMyFirebaseMessagingService(
      MyFirebaseMessagingService instance) {
    MyFirebaseMessagingService_MembersInjector.injectConstants(instance, constantsProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectBusinessProfile(instance,
        businessProfileProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectUcUserRegisterFCM(instance,
        ucUserRegisterFCMProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectDriverNotificationCache(instance,
        driverNotificationCacheProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectIterableManager(instance,
        iterableManagerProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectNotificationHelper(instance,
        notificationHelperProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectUserDetailsCache(instance,
        userDetailsProvider.get());
    return instance;
  }

  /**
   * The receiver and the activities share one NetworkStateObservable only if
   * networkStateObservableProvider returns the same object on each get().
   */
  private NetworkStateReceiver injectNetworkStateReceiver(NetworkStateReceiver instance) {
    NetworkStateReceiver_MembersInjector.injectNetworkStateObservable(instance,
        networkStateObservableProvider.get());
    return instance;
  }

  /**
   * Only the progress stack is injected into the location helper.
   */
  private LocationHelper injectLocationHelper(LocationHelper instance) {
    LocationHelper_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    return instance;
  }

  /**
   * This dialog and the invite verification dialog need only the business profile.
   */
  private OrderMethodPickerDialog injectOrderMethodPickerDialog(OrderMethodPickerDialog instance) {
    OrderMethodPickerDialog_MembersInjector.injectBusinessProfile(instance,
        businessProfileProvider.get());
    return instance;
  }

  private InviteVerificationDialog injectInviteVerificationDialog(
      InviteVerificationDialog instance) {
    InviteVerificationDialog_MembersInjector.injectBusinessProfile(instance,
        businessProfileProvider.get());
    return instance;
  }

  /**
   * The carousel takes business profile, style constants, the help slides use case and constants,
   * each fetched when the dialog is injected.
   */
  private CarouselDialog injectCarouselDialog(CarouselDialog instance) {
    CarouselDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    CarouselDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    CarouselDialog_MembersInjector.injectUcGetHelpSlides(instance, ucGetHelpSlidesProvider.get());
    CarouselDialog_MembersInjector.injectConstants(instance, constantsProvider.get());
    return instance;
  }

  /**
   * The holiday picker takes only business profile and style constants.
   */
  private SubscriptionHolidayPickerDialog injectSubscriptionHolidayPickerDialog(
      SubscriptionHolidayPickerDialog instance) {
    SubscriptionHolidayPickerDialog_MembersInjector.injectBusinessProfile(instance,
        businessProfileProvider.get());
    SubscriptionHolidayPickerDialog_MembersInjector.injectStyleConstants(instance,
        styleConstantsProvider.get());
    return instance;
  }

  /**
   * This is the only place here that uses the image loader. Changing how
   * provideImageLoaderProvider is bound affects only this dialog.
   */
  private DeepLinkDialog injectDeepLinkDialog(DeepLinkDialog instance) {
    DeepLinkDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    DeepLinkDialog_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    DeepLinkDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    DeepLinkDialog_MembersInjector.injectConstants(instance, constantsProvider.get());
    DeepLinkDialog_MembersInjector.injectUcRecordPopupDisplay(instance,
        ucRecordPopupDisplayProvider.get());
    DeepLinkDialog_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * BusinessProfile gets the user details cache as a member, and many of the objects above receive
   * a BusinessProfile from businessProfileProvider. That profile carries a cache only if this
   * method has been applied to it.
   */
  private BusinessProfile injectBusinessProfile(BusinessProfile instance) {
    BusinessProfile_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    return instance;
  }
}

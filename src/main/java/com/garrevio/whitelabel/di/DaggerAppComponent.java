package com.garrevio.whitelabel.di;

import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModel;

import coil.ImageLoader;

import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.startactivity.AppStylePresenter;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerAddToCartEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerAddedBillingInfo;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerApplyCouponEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerCallPastOrderStoreEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerCompleteRegistrationEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerCouponRejectEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerDeepLinkEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerFirstOpenEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerFirstPurchaseEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerInitiatedCheckOutEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerInstance;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerLoginEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerMentionMeDashboardEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerMentionMeEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerMentionMeOfferEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPEmailEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPLoginEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPResetEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPResetFailedEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerReferrerPromptEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerRemoveFromCartEvent;
import com.garrevio.whitelabel.analytics.facebook.FacebookAddToCartEvent;
import com.garrevio.whitelabel.analytics.facebook.FacebookPurchaseEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseAddShippingInfoEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseAddToCartEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseApplyCouponEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseBeginCheckoutEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseBillingDetailsEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCannotDeliverToThisLocationEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCardPaymentClickEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCardPaymentFailedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCashPaymentClickEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseChooseTimePaymentEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCouponAppliedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCouponRejectedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseFacebookPromotion;
import com.garrevio.whitelabel.analytics.firebase.FirebaseInterestFormSubmittedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseLoggedInWithFacebookEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseLoggedInWithGoogleEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseLoginEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseLoginUserNamePasswordFailedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseMinimumSpendWarningEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordEmailSentEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordPresentedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordSignedInEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordSmsSentEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordWrongEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebasePasswordResetEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebasePasswordResetSuccessEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebasePurchaseEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseRemoveFromCartEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseRepeatOrderEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseSearchEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseSearchResultClickedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseSelectStoreEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseStoreClosedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseStoreSearchEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseSuccessCampaignClickedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseVerifyForCouponNotApplicableEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseVerifyForCouponPromptEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseVerifyPromptEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseViewCartEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseViewCategoryListEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseViewItemEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseViewItemListEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseViewPromotionEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableStoreSearchEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableViewCartEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableViewMenuCategoryEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableViewMenuItemEvent;
import com.garrevio.whitelabel.fragments.accountverification.AccountVerificationRequiredPresenter;
import com.garrevio.whitelabel.fragments.checkout.PaymentNavigationHelper;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.fragments.voucher.CouponPresenter;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.iterable.NotificationHelper;
import com.garrevio.whitelabel.kotlin.ErrorHandler;
import com.garrevio.whitelabel.kotlin.billing.BillingAddressViewModel_Factory;
import com.garrevio.whitelabel.logic.Api;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMe;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeConsumerOrder;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeNotLoggedIn;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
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
import com.garrevio.whitelabel.models.payments.PaymentsMethodsCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesCache;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;
import com.garrevio.whitelabel.youmesushistyling.models.OrderStatusCache;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dependency-injection component class that implements AppComponent.
 * Declares the provider and factory fields that hold the component's
 * injected dependencies, covering analytics events, caches, presenters and API clients.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Every field here is private and non-final, so each stays null until it is assigned inside this
   * class, and calling get() on one that was never assigned throws a NullPointerException. Each
   * holds a javax.inject.Provider rather than the object itself. Whether get() returns one shared
   * instance or a new one is set by the binding behind the field, not by the field's type.
   */
  private Provider<CollectionOrderCache> collectionOrderCacheProvider;
  private Provider<DriverNotificationCache> driverNotificationCacheProvider;
  private Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider;
  private Provider<Constants> constantsProvider;
  private Provider<DBHelper> dbHelperProvider;
  /**
   * The name ends in "Provider", but the type is Provider<AppStyleProvider>. get() returns the
   * AppStyleProvider object, so reaching what that object supplies takes a second step.
   */
  private Provider<AppStyleProvider> appStyleProvider;
  private Provider<PromoterManager> promoterManagerProvider;
  private Provider<FirebaseFacebookPromotion> firebaseFacebookPromotionProvider;
  private Provider<MemberDeliveryAddressesCache> memberDeliveryAddressesCacheProvider;
  private Provider<GalleryData> galleryDataProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<Api> provideApiProvider;
  private Provider<MemberSummaryCache> memberSummaryCacheProvider;
  private Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;
  private Provider<NetworkStateObservable> networkStateObservableProvider;
  private Provider<OrderStatusCache> orderStatusCacheProvider;
  private Provider<BusinessProfile> businessProfileProvider;
  private Provider<DeliveryLocationCache> deliveryLocationCacheProvider;
  private Provider<ItemCache> itemCacheProvider;
  /**
   * Basket and the cache types hold state. Code that must see one consistent object should keep
   * the result of a single get() call rather than assume that repeated calls return the same
   * instance.
   */
  private Provider<Basket> basketProvider;
  private Provider<Analytics> analyticsProvider;
  private Provider<CallbackManager> callbackManagerProvider;
  /**
   * The name says analytics, but the type is the Facebook AppEventsLogger. Go by the type when
   * tracing where it is used.
   */
  private Provider<AppEventsLogger> facebookAnalyticsProvider;
  /**
   * The name says orders data, but the declared type is OrdersCache.
   */
  private Provider<OrdersCache> myOrdersDataProvider;
  private Provider<AppsFlyerInstance> providesAppsFlyerInstanceProvider;
  private Provider<NotificationActionCache> notificationActionCacheProvider;
  private Provider<WhitelabelApp> appProvider;
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  private Provider<NotificationHelper> notificationHelperProvider;
  private Provider<DriverOrdersCache> driverOrdersCacheProvider;
  private Provider<CouponPresenter> couponPresenterProvider;
  /**
   * get() returns a DelayedDriverOrderUpdateProvider object, which is one step removed from any
   * order update it supplies.
   */
  private Provider<DelayedDriverOrderUpdateProvider> delayedDriverOrderUpdateProvider;
  private Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider;
  private Provider<CountryDataHelper> countryDataHelperProvider;
  private Provider<ConnectivityManager> connectivityManagerProvider;
  private Provider<AppStylePresenter> appStylePresenterProvider;
  private Provider<ErrorHandler> errorHandlerProvider;
  private Provider<PaymentNavigationHelper> paymentNavigationHelperProvider;
  /**
   * Names in this AppsFlyer group vary between "provide" and "provides" and shorten some type
   * names; for example, providesAppsFlyerCheckOutEventProvider holds
   * AppsFlyerInitiatedCheckOutEvent. The declared type, not the name, identifies each binding.
   */
  private Provider<AppsFlyerCompleteRegistrationEvent>
      providesAppsFlyerCompleteRegistrationEventProvider;
  private Provider<AppsFlyerFirstOpenEvent> providesAppsFlyerFirstOpenEventProvider;
  private Provider<AppsFlyerFirstPurchaseEvent> providesAppsFlyerFirstPurchaseEventProvider;
  private Provider<AppsFlyerLoginEvent> providesAppsFlyerLoginEventProvider;
  private Provider<AppsFlyerReferrerPromptEvent> provideAppsFlyerReferrerEventProvider;
  private Provider<AppsFlyerApplyCouponEvent> providesAppsFlyerApplyCouponEventProvider;
  private Provider<AppsFlyerCouponRejectEvent> providesAppsFlyerCouponRejectEventProvider;
  private Provider<AppsFlyerCallPastOrderStoreEvent> providesAppsFlyerCallPastOrderEventProvider;
  private Provider<AppsFlyerInitiatedCheckOutEvent> providesAppsFlyerCheckOutEventProvider;
  private Provider<AppsFlyerAddedBillingInfo> providesAppsFlyerAddedBillingInfoProvider;
  private Provider<AppsFlyerDeepLinkEvent> providesAppsFlyerDeepLinkEventProvider;
  private Provider<AppsFlyerMentionMeEvent> providesAppsFlyerMentionMeEventProvider;
  private Provider<AppsFlyerMentionMeOfferEvent> providesAppsFlyerMentionMeOfferEventProvider;
  private Provider<AppsFlyerMentionMeDashboardEvent> providesAppsFlyerDashboardEventProvider;
  private Provider<AppsFlyerOTPEmailEvent> providesAppsFlyerOneTimePasswordEmailEventProvider;
  private Provider<AppsFlyerOTPResetEvent> providesAppsFlyerOneTimePasswordResetEventProvider;
  private Provider<AppsFlyerOTPResetFailedEvent>
      providesAppsFlyerOneTimePasswordResetFailedEventProvider;
  private Provider<AppsFlyerOTPLoginEvent> providesAppsFlyerOneTimePasswordLoginEventProvider;
  private Provider<FirebaseSuccessCampaignClickedEvent>
      firebaseSuccessCampaignClickedEventProvider;
  private Provider<ImageLoader> provideImageLoaderProvider;
  private Provider<AccountVerificationRequiredPresenter>
      accountVerificationRequiredPresenterProvider;
  private Provider<FirebaseAddShippingInfoEvent> firebaseAddShippingInfoEventProvider;
  private Provider<FirebaseLoginUserNamePasswordFailedEvent>
      firebaseLoginUserNamePasswordFailedEventProvider;
  private Provider<FirebaseLoginEvent> firebaseLoginEventProvider;
  private Provider<FirebaseLoggedInWithFacebookEvent> firebaseLoggedInWithFacebookEventProvider;
  private Provider<FirebaseLoggedInWithGoogleEvent> firebaseLoggedInWithGoogleEventProvider;
  private Provider<FirebaseCardPaymentClickEvent> firebaseCardPaymentClickEventProvider;
  private Provider<FirebaseCardPaymentFailedEvent> firebaseCardPaymentFailedEventProvider;
  private Provider<FirebaseChooseTimePaymentEvent> firebaseChooseTimePaymentEventProvider;
  private Provider<FirebaseCashPaymentClickEvent> firebaseCashPaymentClickEventProvider;
  private Provider<FirebaseApplyCouponEvent> firebaseApplyCouponEventProvider;
  private Provider<FirebaseCouponAppliedEvent> firebaseCouponAppliedEventProvider;
  private Provider<FirebaseCouponRejectedEvent> firebaseCouponRejectedEventProvider;
  private Provider<FirebasePasswordResetEvent> firebasePasswordResetEventProvider;
  /**
   * The name says "PasswordUpdated", but the type is FirebasePasswordResetSuccessEvent. That is a
   * different type from the one in firebasePasswordResetEventProvider on the line above.
   */
  private Provider<FirebasePasswordResetSuccessEvent> firebasePasswordUpdatedEventProvider;
  private Provider<FirebaseMinimumSpendWarningEvent> firebaseMinimumSpendWarningEventProvider;
  private Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;
  private Provider<IterableManager> iterableManagerProvider;
  private Provider<IterableStoreSearchEvent> iterableStoreSearchEventProvider;
  private Provider<IterableViewCartEvent> iterableViewCartEventProvider;
  private Provider<IterableViewMenuCategoryEvent> iterableViewMenuCategoryEventProvider;
  private Provider<IterableViewMenuItemEvent> iterableViewMenuItemEventProvider;
  private Provider<FirebaseBeginCheckoutEvent> firebaseBeginCheckoutEventProvider;
  private Provider<FirebaseViewCartEvent> firebaseViewCartEventProvider;
  private Provider<FirebasePurchaseEvent> firebasePurchaseEventProvider;
  private Provider<FirebaseRepeatOrderEvent> firebaseRepeatOrderEventProvider;
  /**
   * The shortened name stands for FirebaseCannotDeliverToThisLocationEvent.
   */
  private Provider<FirebaseCannotDeliverToThisLocationEvent> firebaseCannotDeliverEventProvider;
  private Provider<FirebaseBillingDetailsEvent> firebaseBillingDetailsEventProvider;
  private Provider<FirebaseAddToCartEvent> firebaseAddToCartEventProvider;
  private Provider<AppsFlyerAddToCartEvent> providesAppsFlyerAddToCartEventProvider;
  private Provider<FirebaseStoreClosedEvent> firebaseStoreClosedEventProvider;
  private Provider<FirebaseSelectStoreEvent> firebaseSelectStoreEventProvider;
  private Provider<FirebaseStoreSearchEvent> firebaseStoreSearchEventProvider;
  private Provider<FirebaseViewCategoryListEvent> firebaseViewCategoryListEventProvider;
  private Provider<FirebaseInterestFormSubmittedEvent> firebaseInterestFormSubmittedEventProvider;
  private Provider<FacebookAddToCartEvent> facebookAddToCartEventProvider;
  private Provider<FacebookPurchaseEvent> facebookPurchaseEventProvider;
  private Provider<FirebaseViewPromotionEvent> firebaseViewPromotionEventProvider;
  private Provider<FirebaseVerifyPromptEvent> firebaseVerifyPromptEventProvider;
  private Provider<FirebaseVerifyForCouponPromptEvent> firebaseVerifyForCouponPromptEventProvider;
  private Provider<FirebaseVerifyForCouponNotApplicableEvent>
      firebaseVerifyForCouponNotApplicableEventProvider;
  private Provider<FirebaseViewItemEvent> firebaseViewItemEventProvider;
  private Provider<FirebaseViewItemListEvent> firebaseViewItemListEventProvider;
  private Provider<FirebaseSearchEvent> firebaseSearchEventProvider;
  private Provider<FirebaseSearchResultClickedEvent> firebaseSearchResultClickedEventProvider;
  private Provider<FirebaseOneTimePasswordPresentedEvent>
      firebaseOneTimePasswordPresentedEventProvider;
  /**
   * This field holds the email variant of the one-time password "sent" events.
   */
  private Provider<FirebaseOneTimePasswordEmailSentEvent> firebaseOneTimeEmailSentEventProvider;
  /**
   * The name says "PasswordSent", but the type is FirebaseOneTimePasswordSmsSentEvent, so the two
   * "sent" fields differ by type, email versus SMS.
   */
  private Provider<FirebaseOneTimePasswordSmsSentEvent> firebaseOneTimePasswordSentEventProvider;
  private Provider<FirebaseOneTimePasswordSignedInEvent>
      firebaseOneTimePasswordSignedInEventProvider;
  private Provider<FirebaseOneTimePasswordWrongEvent> firebaseOneTimePasswordWrongEventProvider;
  private Provider<FirebaseRemoveFromCartEvent> firebaseRemoveFromCartEventProvider;
  /**
   * The name is spelled "AppsFly", but the type is AppsFlyerRemoveFromCartEvent. It is a separate
   * type from the Firebase remove-from-cart event on the line above, so changing one leaves the
   * other untouched.
   */
  private Provider<AppsFlyerRemoveFromCartEvent> provideAppsFlyRemoveFromCartEventProvider;
  /**
   * The module is held directly, not behind a Provider. Whatever is read from it goes through this
   * single reference, fixed when the field is assigned.
   */
  private AppModule appModule;
  /**
   * Unlike the neighbouring fields, this one is typed as the concrete
   * BillingAddressViewModel_Factory rather than a Provider. Changing how that view model is built
   * therefore means changing this field's declared type, not only its value.
   */
  private BillingAddressViewModel_Factory billingAddressViewModelProvider;
  /**
   * get() returns the DismissedCampaignProvider object itself, not a campaign value.
   */
  private Provider<DismissedCampaignProvider> dismissedCampaignProvider;
  private Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider;
  private Provider<DriverOrderUpdatePresenter> driverOrderUpdatePresenterProvider;
  /**
   * get() returns the EnRouteOrderCheckProvider object. This is a different type from the one held
   * by enRouteOrderCheckPresenterProvider two lines above, which supplies
   * EnRouteOrderCheckPresenter.
   */
  private Provider<EnRouteOrderCheckProvider> enRouteOrderCheckProvider;
  private Provider<AgeProofCache> ageProofCacheProvider;
  private Provider<DriverLocationUpdatesCache> driverLocationUpdatesCacheProvider;
  /**
   * This is also a concrete factory type, AppModule_GeocoderWrapperFactory, not a Provider, so the
   * note on the billing factory field applies here too.
   */
  private AppModule_GeocoderWrapperFactory geocoderWrapperProvider;
  /**
   * This map is keyed by ViewModel subclass, and the map itself sits behind a Provider. get() on
   * this field returns the map, and a second get() on an entry returns the ViewModel. Map.get
   * returns null for a class that has no entry, so callers must handle that case or register the
   * class.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;
  private Provider<UCMentionMe> provideMentionMeProvider;
  private Provider<UCMentionMeConsumerOrder> provideMentionMeConsumerOrderProvider;
  private Provider<UCMentionMeNotLoggedIn> provideMentionMeNotLoggedInProvider;

}

package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.UCBeaconUpdate;
import com.garrevio.whitelabel.logic.usecases.UCBeaconUpdate_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides;
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip;
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.google.UCVerifyCheckoutCom;
import com.garrevio.whitelabel.logic.usecases.google.UCVerifyCheckoutCom_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCConfirmPayment;
import com.garrevio.whitelabel.logic.usecases.orders.UCConfirmPayment_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderCreate;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderCreate_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPasswordReset;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPasswordReset_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSendPasswordResetCode;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSendPasswordResetCode_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation_MembersInjector;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.gallery.GalleryData;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Provider;

// Private helpers that inject the component's providers into use case objects.
public final class DaggerAppComponent implements AppComponent {

  /**
   * Each field supplies one dependency type. The inject methods below call get() only when they
   * run, so an instance receives whatever its provider yields at that moment, not a value captured
   * when the component was built. A null field here makes the first get() on it throw
   * NullPointerException before any later member of that instance is set.
   */
  private Provider<WhitelabelApp> appProvider;
  private Provider<BusinessProfile> businessProfileProvider;
  private Provider<Analytics> analyticsProvider;
  private Provider<IterableManager> iterableManagerProvider;
  private Provider<Session> sessionProvider;
  private Provider<Basket> basketProvider;
  private Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;
  private Provider<RetailerMembershipCache> retailerMembershipCacheProvider;
  private Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;
  /**
   * Despite the field name, this supplies OrdersCache. Every order-related use case below draws
   * the orders cache from here.
   */
  private Provider<OrdersCache> myOrdersDataProvider;
  /**
   * Despite the field name, this supplies UserDetailsCache, not raw user details.
   */
  private Provider<UserDetailsCache> userDetailsProvider;
  private Provider<DeliveryLocationCache> deliveryLocationCacheProvider;
  private Provider<StoreCache> storeCacheProvider;
  private Provider<Constants> constantsProvider;
  private Provider<MemberSummaryCache> memberSummaryCacheProvider;
  private Provider<CollectionOrderCache> collectionOrderCacheProvider;
  /**
   * This is a Provider of a DismissedCampaignProvider. Its get() yields that provider object, and
   * UCUserSetLocation receives it as an ordinary dependency rather than a campaign value.
   */
  private Provider<DismissedCampaignProvider> dismissedCampaignProvider;
  private Provider<GalleryData> galleryDataProvider;
  private Provider<StoreHelper> storeHelperProvider;
  /**
   * This holds a use case rather than a cache or model. UCUserPickBestStore is the only use case
   * here that receives another use case. Whether the received UCUserChangeSelectedStore already
   * has its own members set depends on what this provider returns.
   */
  private Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

  /**
   * Every inject method sets members on an instance that already exists and returns that same
   * instance, so construction and injection can be chained in one expression. Members are set in
   * the order written. If a provider throws partway through, the earlier members stay set and the
   * instance is never returned. The three subscription use cases differ only in type, and each
   * receives the basket alone.
   */
  private UCRevertToCurrentSubscription injectUCRevertToCurrentSubscription(
      UCRevertToCurrentSubscription instance) {
    UCRevertToCurrentSubscription_MembersInjector.injectBasket(
        instance, basketProvider.get());
    return instance;
  }

  private UCCancelSubscription injectUCCancelSubscription(
      UCCancelSubscription instance) {
    UCCancelSubscription_MembersInjector.injectBasket(instance, basketProvider.get());
    return instance;
  }

  private UCUpdateSubscription injectUCUpdateSubscription(
      UCUpdateSubscription instance) {
    UCUpdateSubscription_MembersInjector.injectBasket(instance, basketProvider.get());
    return instance;
  }

  /**
   * Session is set before the basket. If sessionProvider.get() throws, neither member is set.
   */
  private UCSetDriverTip injectUCSetDriverTip(UCSetDriverTip instance) {
    UCSetDriverTip_MembersInjector.injectSession(instance, sessionProvider.get());
    UCSetDriverTip_MembersInjector.injectBasket(instance, basketProvider.get());
    return instance;
  }

  /**
   * Login receives six dependencies, among them the orders cache, the driver app settings cache
   * and the basket. It does not receive the delivery location cache, the business profile or the
   * Iterable manager.
   */
  private UCUserLogin injectUCUserLogin(UCUserLogin instance) {
    UCUserLogin_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCUserLogin_MembersInjector.injectBasketUserDetailsCache(
        instance, basketUserDetailsCacheProvider.get());
    UCUserLogin_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    UCUserLogin_MembersInjector.injectBasket(instance, basketProvider.get());
    UCUserLogin_MembersInjector.injectDriverAppSettingsCache(
        instance, driverAppSettingsCacheProvider.get());
    UCUserLogin_MembersInjector.injectRetailerMembershipCache(
        instance, retailerMembershipCacheProvider.get());
    return instance;
  }

  /**
   * Logout's dependency set differs from login's. It adds the delivery location cache, the
   * business profile and the Iterable manager, and it has no orders cache, basket or driver app
   * settings cache.
   */
  private UCUserLogout injectUCUserLogout(UCUserLogout instance) {
    UCUserLogout_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCUserLogout_MembersInjector.injectBasketUserDetailsCache(
        instance, basketUserDetailsCacheProvider.get());
    UCUserLogout_MembersInjector.injectDeliveryLocationCache(
        instance, deliveryLocationCacheProvider.get());
    UCUserLogout_MembersInjector.injectRetailerMembershipCache(
        instance, retailerMembershipCacheProvider.get());
    UCUserLogout_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCUserLogout_MembersInjector.injectIterableManager(
        instance, iterableManagerProvider.get());
    return instance;
  }

  private UCUserPasswordReset injectUCUserPasswordReset(
      UCUserPasswordReset instance) {
    UCUserPasswordReset_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCUserPasswordReset_MembersInjector.injectBasketUserDetailsCache(
        instance, basketUserDetailsCacheProvider.get());
    UCUserPasswordReset_MembersInjector.injectOrdersCache(
        instance, myOrdersDataProvider.get());
    return instance;
  }

  /**
   * The app object itself is injected alongside the user details cache.
   */
  private UCUpdateProfile injectUCUpdateProfile(UCUpdateProfile instance) {
    UCUpdateProfile_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCUpdateProfile_MembersInjector.injectApp(instance, appProvider.get());
    return instance;
  }

  private UCUserSendPasswordResetCode injectUCUserSendPasswordResetCode(
      UCUserSendPasswordResetCode instance) {
    UCUserSendPasswordResetCode_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCUserSendPasswordResetCode_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    return instance;
  }

  private UCUserRegisterFCM injectUCUserRegisterFCM(UCUserRegisterFCM instance) {
    UCUserRegisterFCM_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCUserRegisterFCM_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    return instance;
  }

  private UCUserSetLocation injectUCUserSetLocation(UCUserSetLocation instance) {
    UCUserSetLocation_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCUserSetLocation_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCUserSetLocation_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCUserSetLocation_MembersInjector.injectDismissedCampaignProvider(
        instance, dismissedCampaignProvider.get());
    UCUserSetLocation_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * This use case takes seven dependencies, the most of any user use case, including the app
   * object and the store helper. The change-of-store use case comes from its own provider field
   * and is not built through injectUCUserChangeSelectedStore here.
   */
  private UCUserPickBestStore injectUCUserPickBestStore(UCUserPickBestStore instance) {
    UCUserPickBestStore_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCUserPickBestStore_MembersInjector.injectBasket(instance, basketProvider.get());
    UCUserPickBestStore_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCUserPickBestStore_MembersInjector.injectUcUserChangeSelectedStore(
        instance, ucUserChangeSelectedStoreProvider.get());
    UCUserPickBestStore_MembersInjector.injectApp(instance, appProvider.get());
    UCUserPickBestStore_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCUserPickBestStore_MembersInjector.injectStoreHelper(
        instance, storeHelperProvider.get());
    return instance;
  }

  /**
   * This uses the same five dependency types that UCUserPickBestStore uses besides the app, the
   * store helper and the use case itself. It receives no other use case.
   */
  private UCUserChangeSelectedStore injectUCUserChangeSelectedStore(
      UCUserChangeSelectedStore instance) {
    UCUserChangeSelectedStore_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCUserChangeSelectedStore_MembersInjector.injectBasket(
        instance, basketProvider.get());
    UCUserChangeSelectedStore_MembersInjector.injectAnalytics(
        instance, analyticsProvider.get());
    UCUserChangeSelectedStore_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCUserChangeSelectedStore_MembersInjector.injectStoreCache(
        instance, storeCacheProvider.get());
    return instance;
  }

  private UCRequestVerificationCode injectUCRequestVerificationCode(
      UCRequestVerificationCode instance) {
    UCRequestVerificationCode_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCRequestVerificationCode_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    return instance;
  }

  private UCCheckMobileVerificationCode injectUCCheckMobileVerificationCode(
      UCCheckMobileVerificationCode instance) {
    UCCheckMobileVerificationCode_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCCheckMobileVerificationCode_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    // The member summary cache is injected under the name summaryCache. Only this use case
    // receives memberSummaryCacheProvider.
    UCCheckMobileVerificationCode_MembersInjector.injectSummaryCache(
        instance, memberSummaryCacheProvider.get());
    return instance;
  }

  private UCOrderCreate injectUCOrderCreate(UCOrderCreate instance) {
    UCOrderCreate_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCOrderCreate_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    UCOrderCreate_MembersInjector.injectBasket(instance, basketProvider.get());
    UCOrderCreate_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  /**
   * The dependencies are the same nine as UCConfirmPayment, plus the app object.
   */
  private UCCreateSourceOrder injectUCCreateSourceOrder(
      UCCreateSourceOrder instance) {
    UCCreateSourceOrder_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    UCCreateSourceOrder_MembersInjector.injectBasket(instance, basketProvider.get());
    UCCreateSourceOrder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCCreateSourceOrder_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCCreateSourceOrder_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCCreateSourceOrder_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    UCCreateSourceOrder_MembersInjector.injectDeliveryLocationCache(
        instance, deliveryLocationCacheProvider.get());
    UCCreateSourceOrder_MembersInjector.injectCollectionOrderCache(
        instance, collectionOrderCacheProvider.get());
    UCCreateSourceOrder_MembersInjector.injectBasketUserDetailsCache(
        instance, basketUserDetailsCacheProvider.get());
    UCCreateSourceOrder_MembersInjector.injectApp(instance, appProvider.get());
    return instance;
  }

  /**
   * This matches UCCreateSourceOrder's set without the app object. Keep the two in step when
   * adding a dependency to either payment step.
   */
  private UCConfirmPayment injectUCConfirmPayment(UCConfirmPayment instance) {
    UCConfirmPayment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    UCConfirmPayment_MembersInjector.injectBasket(instance, basketProvider.get());
    UCConfirmPayment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCConfirmPayment_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCConfirmPayment_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCConfirmPayment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    UCConfirmPayment_MembersInjector.injectDeliveryLocationCache(
        instance, deliveryLocationCacheProvider.get());
    UCConfirmPayment_MembersInjector.injectCollectionOrderCache(
        instance, collectionOrderCacheProvider.get());
    UCConfirmPayment_MembersInjector.injectBasketUserDetailsCache(
        instance, basketUserDetailsCacheProvider.get());
    return instance;
  }

  /**
   * This receives the widest set here: the nine used by UCConfirmPayment plus the app and
   * Constants. It is the only use case given Constants.
   */
  private UCOrderVerifyPayment injectUCOrderVerifyPayment(
      UCOrderVerifyPayment instance) {
    UCOrderVerifyPayment_MembersInjector.injectOrdersCache(
        instance, myOrdersDataProvider.get());
    UCOrderVerifyPayment_MembersInjector.injectDeliveryLocationCache(
        instance, deliveryLocationCacheProvider.get());
    UCOrderVerifyPayment_MembersInjector.injectCollectionOrderCache(
        instance, collectionOrderCacheProvider.get());
    UCOrderVerifyPayment_MembersInjector.injectApp(instance, appProvider.get());
    UCOrderVerifyPayment_MembersInjector.injectBasket(instance, basketProvider.get());
    UCOrderVerifyPayment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    UCOrderVerifyPayment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCOrderVerifyPayment_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCOrderVerifyPayment_MembersInjector.injectConstants(instance, constantsProvider.get());
    UCOrderVerifyPayment_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCOrderVerifyPayment_MembersInjector.injectBasketUserDetailsCache(
        instance, basketUserDetailsCacheProvider.get());
    return instance;
  }

  /**
   * This receives only the store cache and the app. Unlike the other payment use cases, it gets no
   * basket, orders cache or business profile.
   */
  private UCVerifyCheckoutCom injectUCVerifyCheckoutCom(
      UCVerifyCheckoutCom instance) {
    UCVerifyCheckoutCom_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCVerifyCheckoutCom_MembersInjector.injectApp(instance, appProvider.get());
    return instance;
  }

  private UCMyOrdersGet injectUCMyOrdersGet(UCMyOrdersGet instance) {
    UCMyOrdersGet_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    UCMyOrdersGet_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    return instance;
  }

  /**
   * This takes the business profile alone. Unlike UCMyOrdersGet and UCMyOrdersRepeatOrder, it does
   * not receive the orders cache.
   */
  private UCGetPastOrder injectUCGetPastOrder(UCGetPastOrder instance) {
    UCGetPastOrder_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    return instance;
  }

  /**
   * Repeating an order needs the basket and the store cache in addition to what UCMyOrdersGet
   * receives.
   */
  private UCMyOrdersRepeatOrder injectUCMyOrdersRepeatOrder(
      UCMyOrdersRepeatOrder instance) {
    UCMyOrdersRepeatOrder_MembersInjector.injectOrdersCache(
        instance, myOrdersDataProvider.get());
    UCMyOrdersRepeatOrder_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCMyOrdersRepeatOrder_MembersInjector.injectBasket(instance, basketProvider.get());
    UCMyOrdersRepeatOrder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  /**
   * This takes only the two caches it reads from. It has no business profile or store cache.
   */
  private UCGetDriverLocationForOrder injectUCGetDriverLocationForOrder(
      UCGetDriverLocationForOrder instance) {
    UCGetDriverLocationForOrder_MembersInjector.injectOrdersCache(
        instance, myOrdersDataProvider.get());
    UCGetDriverLocationForOrder_MembersInjector.injectDeliveryLocationCache(
        instance, deliveryLocationCacheProvider.get());
    return instance;
  }

  private UCGetHelpSlides injectUCGetHelpSlides(UCGetHelpSlides instance) {
    UCGetHelpSlides_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    return instance;
  }

  private UCGalleryGet injectUCGalleryGet(UCGalleryGet instance) {
    UCGalleryGet_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    // The gallery data holder is injected only here.
    UCGalleryGet_MembersInjector.injectGalleryData(instance, galleryDataProvider.get());
    return instance;
  }

  /**
   * The business profile and the store cache are the only members set.
   */
  private UCBeaconUpdate injectUCBeaconUpdate(UCBeaconUpdate instance) {
    UCBeaconUpdate_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCBeaconUpdate_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCComingSoonSubmission injectUCComingSoonSubmission(
      UCComingSoonSubmission instance) {
    // The only dependency is the app object.
    UCComingSoonSubmission_MembersInjector.injectApp(instance, appProvider.get());
    return instance;
  }

}

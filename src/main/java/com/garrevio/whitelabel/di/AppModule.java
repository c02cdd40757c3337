/*
 * Declares the Dagger bindings that make up the application-wide object graph: platform services,
 * shared preferences, in-memory caches, presenters, helpers and one object per analytics event
 * type. The module is constructed with the running WhitelabelApp and exposes it as a binding, and
 * most providers that need a Context receive that same object through the binding. Every provider
 * except geocoderWrapper is @Singleton, so the component creates each object on its first request
 * and hands that one instance to every later injection site. Dagger resolves each provider's
 * parameters from other bindings before calling it. The order in which methods are declared
 * therefore never affects wiring; only return types and parameter types do.
 */
package com.garrevio.whitelabel.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import coil.ImageLoader;

import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.ActivityBase;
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
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerFutureContactEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerInitiatedCheckOutEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerInstance;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerLoginEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerMentionMeDashboardEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerMentionMeEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerMentionMeOfferEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerMentionMeRefereeEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPEmailEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPLoginEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPResetEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPResetFailedEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPSmsEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerPaymentFailureEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerProcessCreditErrorEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerProcessCreditEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerProcessRefundErrorEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerProcessRefundEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerPromoterLinkFollowed;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerPurchaseEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerReferrerPromptEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerRemoveFromCartEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerSearchEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerSessionStartEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerShareEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerStoreSelectEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerSuccessCampaignClickedEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerUpdateCartEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerViewCartEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerViewItemContentEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerViewPromotionEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerViewScreenEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsflyerStoreSearchEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsflyerViewContentListEvent;
import com.garrevio.whitelabel.analytics.facebook.FacebookAddToCartEvent;
import com.garrevio.whitelabel.analytics.facebook.FacebookPurchaseEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseAddPaymentInfoEvent;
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
import com.garrevio.whitelabel.analytics.firebase.FirebaseContinueAsGuestEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCouponAppliedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCouponRejectedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseDeliveryAddressEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseFacebookPromotion;
import com.garrevio.whitelabel.analytics.firebase.FirebaseInterestFormSubmittedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseLoggedInWithFacebookEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseLoggedInWithGoogleEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseLoginEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseLoginUserNamePasswordFailedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseMentionMeDashboardEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseMentionMeEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseMentionMeOfferEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseMentionMeRefereeEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseMinimumSpendWarningEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordEmailSentEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordPresentedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordSignedInEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordSmsSentEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordWrongEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebasePasswordResetEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebasePasswordResetSuccessEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseProcessCreditErrorEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseProcessCreditEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseProcessRefundErrorEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseProcessRefundEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseProductFilterEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebasePurchaseEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseRemoveFromCartEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseRepeatOrderEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseSearchEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseSearchResultClickedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseSelectStoreEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseStartViewStoreSearch;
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
import com.garrevio.whitelabel.analytics.firebase.FirebaseViewProductListEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseViewPromotionEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseYourDetailsScreenEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableStoreSearchEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableViewCartEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableViewMenuCategoryEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableViewMenuItemEvent;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.StoreHelper;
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
import com.garrevio.whitelabel.kotlin.ErrorHandlerImpl;
import com.garrevio.whitelabel.kotlin.promotions.StorePromotionPresenter;
import com.garrevio.whitelabel.logic.Api;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.iterable.UCFetchIterableUserId;
import com.garrevio.whitelabel.logic.usecases.iterable.UCGetDisplayedMarketingOptions;
import com.garrevio.whitelabel.logic.usecases.iterable.UCGetIterableJWTToken;
import com.garrevio.whitelabel.logic.usecases.iterable.UCIterableDeepLinkAction;
import com.garrevio.whitelabel.logic.usecases.iterable.UCTriggerOTPEmail;
import com.garrevio.whitelabel.logic.usecases.iterable.UCTriggerOTPSMS;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.models.SearchedItemStateCache;
import com.garrevio.whitelabel.models.Session;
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
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.search.SearchResultsCache;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.GeocoderWrapper;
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

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public final class AppModule {
    /**
     * Holds the root object of the graph. app() hands it out as the WhitelabelApp binding, and
     * connectivityManager() reads it directly to reach a system service.
     */
    private final WhitelabelApp app;

    /**
     * Only stores the reference. Nothing in the graph is created until the component first asks
     * for a binding.
     */
    public AppModule(WhitelabelApp app) {
        this.app = app;
    }

    /**
     * Publishes the constructor argument as the WhitelabelApp binding that most other providers
     * take as a parameter. The scope annotation has no practical effect, because the same field is
     * returned on every call.
     */
    @Singleton
    @Provides
    WhitelabelApp app() {
        return app;
    }

    /**
     * Built once from the app. StoreCache, Basket and UseCaseDependencies all receive this
     * instance, so they read the same Constants object.
     */
    @Singleton
    @Provides
    Constants constants(WhitelabelApp app) {
        return new Constants(app);
    }

    /**
     * This is the only provider here without a scope annotation. Dagger calls it for every
     * injection point and every Provider.get(), so each consumer holds its own GeocoderWrapper
     * around the shared app object.
     */
    @Provides
    GeocoderWrapper geocoderWrapper(WhitelabelApp app) {
        return new GeocoderWrapper(app);
    }

    /**
     * One shared observable, passed into UseCaseDependencies, so every holder of those
     * dependencies sees the same network-state object.
     */
    @Singleton
    @Provides
    NetworkStateObservable networkStateObservable() {
        return new NetworkStateObservable();
    }

    /**
     * Takes no dependencies. PromoterManager and any other consumer receive this single Analytics
     * instance.
     */
    @Singleton
    @Provides
    Analytics analytics() {
        return new Analytics();
    }

    /**
     * Delegates to the Firebase SDK's static getInstance with the application object. Consumers
     * get the client by injection and never need a Context of their own to obtain it.
     */
    @Singleton
    @Provides
    FirebaseAnalytics firebaseAnalytics(WhitelabelApp app) {
        return FirebaseAnalytics.getInstance(app);
    }

    @Singleton
    @Provides
    com.facebook.appevents.AppEventsLogger facebookAnalytics(WhitelabelApp app) {
        return AppEventsLogger.newLogger(app);
    }

    /**
     * One stack shared by UseCaseDependencies, ErrorHandlerImpl and NotificationHelper, so all
     * three see the same activities. The type argument is part of the binding key. A request for a
     * raw ContextStack, or for one with another type argument, would not match this method.
     */
    @Singleton
    @Provides
    ContextStack<ActivityBase> providesContextStack() {
        return new ContextStack<>();
    }

    /**
     * Built with the app; IterableManager receives this shared instance.
     */
    @Singleton
    @Provides
    ProgressStack providesProgressStack(WhitelabelApp app) {
        return new ProgressStack(app);
    }

    /**
     * Session, UserDetailsCache, CollectionOrderCache, IterableManager, NotificationHelper and
     * PromoterManager all get this object. That means they all work on the app's default
     * preferences file, and a key written by one is visible to the others.
     */
    @Singleton
    @Provides
    SharedPreferences sharedPreferences(WhitelabelApp app) {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * The parameters are declared as Gson then app, but the constructor receives app then Gson. No
     * method in this module returns Gson, so the component resolves it from another binding in its
     * graph.
     */
    @Singleton
    @Provides
    AppStyleProvider appStyle(Gson gson, WhitelabelApp app) {
        return new AppStyleProvider(app, gson);
    }

    /**
     * Depends on AppStyleProvider. The first request for StyleConstants therefore also creates the
     * style provider and, through it, obtains Gson.
     */
    @Singleton
    @Provides
    StyleConstants styleConstants(WhitelabelApp context, AppStyleProvider appStyleProvider) {
        return new StyleConstants(context, appStyleProvider);
    }

    /**
     * Scoped, so every caller shares one helper over the app context rather than getting one per
     * injection.
     */
    @Singleton
    @Provides
    DBHelper dbHelper(WhitelabelApp context) {
        return new DBHelper(context);
    }

    /**
     * No constructor arguments. StoreCache and IterableManager both receive this one instance, so
     * any state it holds is seen by both.
     */
    @Singleton
    @Provides
    BusinessProfile businessProfile() {
        return new BusinessProfile();
    }

    /**
     * Built on the shared default preferences. UseCaseDependencies requests it through Lazy, so
     * building those dependencies does not build Session. The first Lazy.get() does, and because
     * of the scope it yields the same Session injected everywhere else.
     */
    @Singleton
    @Provides
    Session session(SharedPreferences sharedPreferences) {
        return new Session(sharedPreferences);
    }

    /**
     * Shares the default preferences with Session. IterableManager and PromoterManager receive
     * this same cache.
     */
    @Singleton
    @Provides
    UserDetailsCache userDetails(SharedPreferences sharedPreferences) {
        return new UserDetailsCache(sharedPreferences);
    }

    /**
     * No constructor arguments. Basket receives this instance as its first argument.
     */
    @Singleton
    @Provides
    BasketUserDetailsCache basketUserDetailsCache() {
        return new BasketUserDetailsCache();
    }

    /**
     * Needs Constants and BusinessProfile, so its first request creates both if they do not exist
     * yet. Basket and AppsFlyerInstance are given this same StoreCache.
     */
    @Singleton
    @Provides
    StoreCache storeCache(Constants constants, BusinessProfile businessProfile) {
        return new StoreCache(constants, businessProfile);
    }

    /**
     * Presenter with a no-argument constructor, held for the lifetime of the component rather than
     * any one screen.
     */
    @Singleton
    @Provides
    StorePromotionPresenter storePromotionPresenter() {
        return new StorePromotionPresenter();
    }

    /**
     * Creating the Basket pulls in five bindings: the basket user-details cache, StoreCache,
     * StoreHelper, Constants and Gson. Constants reaches Basket twice, directly and inside
     * StoreCache, and both references point to the one scoped instance. StoreHelper is declared
     * further down the file, which makes no difference, since Dagger builds all arguments before
     * this method runs.
     */
    @Singleton
    @Provides
    Basket basket(BasketUserDetailsCache basketUserDetailsCache, StoreCache storeCache, StoreHelper storeHelper, Constants constants, Gson gson) {
        return new Basket(basketUserDetailsCache, storeCache, storeHelper, constants, gson);
    }

    /**
     * Receives the shared Gson binding; like the other caches it lives as long as the component.
     */
    @Singleton
    @Provides
    ItemCache itemCache(Gson gson) {
        return new ItemCache(gson);
    }

    /**
     * In-memory caches with no-argument constructors follow. Each exists once per component, so
     * every screen that injects one reads the same data.
     */
    @Singleton
    @Provides
    SearchResultsCache searchResultsCache() {
        return new SearchResultsCache();
    }

    @Singleton
    @Provides
    RetailerMembershipCache retailerMembershipCache() {
        return new RetailerMembershipCache();
    }

    @Singleton
    @Provides
    GalleryData galleryData() {
        return new GalleryData();
    }

    /**
     * The method name and the returned type differ. Dagger ignores the name, so every request for
     * OrdersCache resolves here.
     */
    @Singleton
    @Provides
    OrdersCache myOrdersData() {
        return new OrdersCache();
    }

    @Singleton
    @Provides
    MemberSummaryCache memberSummaryCache() {
        return new MemberSummaryCache();
    }

    @Singleton
    @Provides
    DeliveryLocationCache deliveryLocationCache() {
        return new DeliveryLocationCache();
    }

    /**
     * Unlike its in-memory neighbours, this cache is built on the shared default preferences, the
     * same file Session and UserDetailsCache use.
     */
    @Singleton
    @Provides
    CollectionOrderCache collectionOrderCache(SharedPreferences preferences) {
        return new CollectionOrderCache(preferences);
    }

    /**
     * Receives the app object itself rather than preferences.
     */
    @Singleton
    @Provides
    DriverAppSettingsCache driverAppSettingsCache(WhitelabelApp app) {
        return new DriverAppSettingsCache(app);
    }

    /**
     * Driver-side caches: one no-argument instance each, shared by every class that injects the
     * type.
     */
    @Singleton
    @Provides
    DriverNotificationCache driverNotificationCache() {
        return new DriverNotificationCache();
    }

    @Singleton
    @Provides
    DriverOrdersCache driverOrdersCache() {
        return new DriverOrdersCache();
    }

    @Singleton
    @Provides
    DriverOrderNotesCache driverOrderNotesCache() {
        return new DriverOrderNotesCache();
    }

    @Singleton
    @Provides
    DriverLocationUpdatesCache driverLocationUpdatesCache() {
        return new DriverLocationUpdatesCache();
    }

    @Singleton
    @Provides
    OrderStatusCache orderStatusCache() {
        return new OrderStatusCache();
    }

    @Singleton
    @Provides
    AgeProofCache ageProofCache() {
        return new AgeProofCache();
    }

    /**
     * Single shared instance with no dependencies.
     */
    @Singleton
    @Provides
    NotificationActionCache notificationActionCache() {
        return new NotificationActionCache();
    }

    /**
     * Reads the module's app field instead of taking the WhitelabelApp binding as a parameter;
     * both refer to the same object.
     */
    @Singleton
    @Provides
    ConnectivityManager connectivityManager() {
        // getSystemService returns Object, hence the cast. Dagger rejects a null result from a
        // provider not marked @Nullable, so an unavailable service would make injection throw
        // rather than pass null along.
        return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Collects seven bindings into one holder. Session arrives wrapped in Lazy: Dagger builds it
     * on the first get() and returns that same object on later calls. The other six are created
     * before the holder on its first request. The fully qualified Session name refers to the
     * imported class.
     */
    @Singleton
    @Provides
    UseCaseDependencies useCaseDependencies(NetworkStateObservable networkStateObservable, Api api, Gson gson, ContextStack<ActivityBase> contextStack, Constants constants, Lazy<com.garrevio.whitelabel.models.Session> lazySession, ConnectivityManager connectivityManager) {
        // Passes the arguments in the same order as the parameters.
        return new UseCaseDependencies(networkStateObservable, api, gson, contextStack, constants, lazySession, connectivityManager);
    }

    /**
     * CallbackManager.Factory.create makes a new manager on each call. The scope means every
     * injection site shares one manager, so callbacks registered in one place and results
     * delivered in another reach the same object.
     */
    @Singleton
    @Provides
    CallbackManager callbackManager() {
        return CallbackManager.Factory.create();
    }

    /**
     * Shared cache with no dependencies; the same holds for the payment-method and
     * subscription-holiday caches below.
     */
    @Singleton
    @Provides
    MemberDeliveryAddressesCache memberDeliveryAddressesCache() {
        return new MemberDeliveryAddressesCache();
    }

    @Singleton
    @Provides
    PaymentsMethodsCache paymentsMethodsCache() {
        return new PaymentsMethodsCache();
    }

    @Singleton
    @Provides
    SubscriptionHolidaysCache subscriptionHolidaysCache() {
        return new SubscriptionHolidaysCache();
    }

    /**
     * Each binding from here down to PaymentNavigationHelper is a no-argument constructor in the
     * singleton scope. These objects outlive any single screen, and any state they keep carries
     * over between screens.
     */
    @Singleton
    @Provides
    DismissedCampaignProvider dismissedCampaignProvider() {
        return new DismissedCampaignProvider();
    }

    @Singleton
    @Provides
    DelayedDriverOrderUpdateProvider delayedDriverOrderUpdateProvider() {
        return new DelayedDriverOrderUpdateProvider();
    }

    @Singleton
    @Provides
    DriverOrderUpdatePresenter driverOrderUpdatePresenter() {
        return new DriverOrderUpdatePresenter();
    }

    @Singleton
    @Provides
    EnRouteOrderCheckPresenter enRouteOrderCheckPresenter() {
        return new EnRouteOrderCheckPresenter();
    }

    @Singleton
    @Provides
    EnRouteOrderCheckProvider enRouteOrderCheckProvider() {
        return new EnRouteOrderCheckProvider();
    }

    /**
     * One CouponPresenter for the whole component.
     */
    @Singleton
    @Provides
    CouponPresenter couponPresenter() {
        return new CouponPresenter();
    }

    @Singleton
    @Provides
    AccountVerificationRequiredPresenter accountVerificationRequiredPresenter() {
        return new AccountVerificationRequiredPresenter();
    }

    @Singleton
    @Provides
    CountryDataHelper countryDataHelper() {
        return new CountryDataHelper();
    }

    /**
     * Basket depends on this binding; its place after basket() in the file has no effect on
     * resolution.
     */
    @Singleton
    @Provides
    StoreHelper storeHelper() {
        return new StoreHelper();
    }

    @Singleton
    @Provides
    RefreshContentPresenter refreshContentPresenter() {
        return new RefreshContentPresenter();
    }

    @Singleton
    @Provides
    AppStylePresenter appStylePresenter() {
        return new AppStylePresenter();
    }

    @Singleton
    @Provides
    PaymentNavigationHelper paymentNavigationHelper() {
        return new PaymentNavigationHelper();
    }

    /**
     * Analytics event bindings start here. Each is a singleton with a no-argument constructor, so
     * every class that injects a given event type shares one instance, and any fields it keeps
     * persist between uses.
     */
    @Singleton
    @Provides
    FacebookAddToCartEvent facebookAddToCartEvent() {
        return new FacebookAddToCartEvent();
    }

    @Singleton
    @Provides
    FacebookPurchaseEvent facebookPurchaseEvent() {
        return new FacebookPurchaseEvent();
    }

    /**
     * Firebase event bindings follow the same pattern: one shared instance per event type.
     */
    @Singleton
    @Provides
    FirebaseAddToCartEvent firebaseAddToCartEvent() {
        return new FirebaseAddToCartEvent();
    }

    @Singleton
    @Provides
    FirebasePurchaseEvent firebasePurchaseEvent() {
        return new FirebasePurchaseEvent();
    }

    @Singleton
    @Provides
    FirebaseRemoveFromCartEvent firebaseRemoveFromCartEvent() {
        return new FirebaseRemoveFromCartEvent();
    }

    @Singleton
    @Provides
    FirebaseBeginCheckoutEvent firebaseBeginCheckoutEvent() {
        return new FirebaseBeginCheckoutEvent();
    }

    @Singleton
    @Provides
    FirebaseLoginEvent firebaseLoginEvent() {
        return new FirebaseLoginEvent();
    }

    @Singleton
    @Provides
    FirebaseViewCartEvent firebaseViewCartEvent() {
        return new FirebaseViewCartEvent();
    }

    @Singleton
    @Provides
    FirebaseViewItemEvent firebaseViewItemEvent() {
        return new FirebaseViewItemEvent();
    }

    @Singleton
    @Provides
    FirebaseViewItemListEvent firebaseViewItemListEvent() {
        return new FirebaseViewItemListEvent();
    }

    @Singleton
    @Provides
    FirebaseViewPromotionEvent firebaseViewPromotionEvent() {
        return new FirebaseViewPromotionEvent();
    }

    @Singleton
    @Provides
    FirebaseAddPaymentInfoEvent firebaseAddPaymentInfoEvent() {
        return new FirebaseAddPaymentInfoEvent();
    }

    @Singleton
    @Provides
    FirebaseAddShippingInfoEvent firebaseAddShippingInfoEvent() {
        return new FirebaseAddShippingInfoEvent();
    }

    /**
     * Search and store-selection events: separate types, so each gets its own instance.
     */
    @Singleton
    @Provides
    FirebaseSearchEvent firebaseSearchEvent() {
        return new FirebaseSearchEvent();
    }

    @Singleton
    @Provides
    FirebaseSelectStoreEvent firebaseSelectStoreEvent() {
        return new FirebaseSelectStoreEvent();
    }

    @Singleton
    @Provides
    FirebaseStoreSearchEvent firebaseStoreSearchEvent() {
        return new FirebaseStoreSearchEvent();
    }

    @Singleton
    @Provides
    FirebaseRepeatOrderEvent firebaseRepeatOrderEvent() {
        return new FirebaseRepeatOrderEvent();
    }

    @Singleton
    @Provides
    FirebaseVerifyForCouponNotApplicableEvent firebaseVerifyForCouponNotApplicableEvent() {
        return new FirebaseVerifyForCouponNotApplicableEvent();
    }

    @Singleton
    @Provides
    FirebaseVerifyForCouponPromptEvent firebaseVerifyForCouponPromptEvent() {
        return new FirebaseVerifyForCouponPromptEvent();
    }

    @Singleton
    @Provides
    FirebaseVerifyPromptEvent firebaseVerifyPromptEvent() {
        return new FirebaseVerifyPromptEvent();
    }

    /**
     * The method name says OneTimeEmailSent, but the binding is keyed by
     * FirebaseOneTimePasswordEmailSentEvent, and injection follows the type.
     */
    @Singleton
    @Provides
    FirebaseOneTimePasswordEmailSentEvent firebaseOneTimeEmailSentEvent() {
        return new FirebaseOneTimePasswordEmailSentEvent();
    }

    @Singleton
    @Provides
    FirebaseOneTimePasswordPresentedEvent firebaseOneTimePasswordPresentedEvent() {
        return new FirebaseOneTimePasswordPresentedEvent();
    }

    /**
     * Named as a generic sent event but returns the SMS-sent type. Requests for
     * FirebaseOneTimePasswordSmsSentEvent resolve here.
     */
    @Singleton
    @Provides
    FirebaseOneTimePasswordSmsSentEvent firebaseOneTimePasswordSentEvent() {
        return new FirebaseOneTimePasswordSmsSentEvent();
    }

    @Singleton
    @Provides
    FirebaseOneTimePasswordSignedInEvent firebaseOneTimePasswordSignedInEvent() {
        return new FirebaseOneTimePasswordSignedInEvent();
    }

    @Singleton
    @Provides
    FirebaseOneTimePasswordWrongEvent firebaseOneTimePasswordWrongEvent() {
        return new FirebaseOneTimePasswordWrongEvent();
    }

    @Singleton
    @Provides
    FirebaseFacebookPromotion firebaseFacebookPromotion() {
        return new FirebaseFacebookPromotion();
    }

    @Singleton
    @Provides
    FirebaseInterestFormSubmittedEvent firebaseInterestFormSubmittedEvent() {
        return new FirebaseInterestFormSubmittedEvent();
    }

    @Singleton
    @Provides
    FirebaseViewCategoryListEvent firebaseViewCategoryListEvent() {
        return new FirebaseViewCategoryListEvent();
    }

    @Singleton
    @Provides
    FirebaseSearchResultClickedEvent firebaseSearchResultClickedEvent() {
        return new FirebaseSearchResultClickedEvent();
    }

    @Singleton
    @Provides
    FirebaseMinimumSpendWarningEvent firebaseMinimumSpendWarningEvent() {
        return new FirebaseMinimumSpendWarningEvent();
    }

    /**
     * Three coupon-related event types, each bound separately, so the apply, applied and rejected
     * events never share an instance.
     */
    @Singleton
    @Provides
    FirebaseApplyCouponEvent firebaseApplyCouponEvent() {
        return new FirebaseApplyCouponEvent();
    }

    @Singleton
    @Provides
    FirebaseCouponAppliedEvent firebaseCouponAppliedEvent() {
        return new FirebaseCouponAppliedEvent();
    }

    @Singleton
    @Provides
    FirebaseCouponRejectedEvent firebaseCouponRejectedEvent() {
        return new FirebaseCouponRejectedEvent();
    }

    /**
     * The shorter method name does not matter; the binding is
     * FirebaseCannotDeliverToThisLocationEvent.
     */
    @Singleton
    @Provides
    FirebaseCannotDeliverToThisLocationEvent firebaseCannotDeliverEvent() {
        return new FirebaseCannotDeliverToThisLocationEvent();
    }

    @Singleton
    @Provides
    FirebaseChooseTimePaymentEvent firebaseChooseTimePaymentEvent() {
        return new FirebaseChooseTimePaymentEvent();
    }

    @Singleton
    @Provides
    FirebaseStoreClosedEvent firebaseStoreClosedEvent() {
        return new FirebaseStoreClosedEvent();
    }

    /**
     * Card and cash click events are distinct types with distinct instances.
     */
    @Singleton
    @Provides
    FirebaseCardPaymentClickEvent firebaseCardPaymentClickEvent() {
        return new FirebaseCardPaymentClickEvent();
    }

    @Singleton
    @Provides
    FirebaseCashPaymentClickEvent firebaseCashPaymentClickEvent() {
        return new FirebaseCashPaymentClickEvent();
    }

    @Singleton
    @Provides
    FirebaseBillingDetailsEvent firebaseBillingDetailsEvent() {
        return new FirebaseBillingDetailsEvent();
    }

    /**
     * Login outcome events: failed username and password, Facebook and Google sign-ins each have
     * their own binding.
     */
    @Singleton
    @Provides
    FirebaseLoginUserNamePasswordFailedEvent firebaseLoginUserNamePasswordFailedEvent() {
        return new FirebaseLoginUserNamePasswordFailedEvent();
    }

    @Singleton
    @Provides
    FirebaseLoggedInWithFacebookEvent firebaseLoggedInWithFacebookEvent() {
        return new FirebaseLoggedInWithFacebookEvent();
    }

    @Singleton
    @Provides
    FirebaseLoggedInWithGoogleEvent firebaseLoggedInWithGoogleEvent() {
        return new FirebaseLoggedInWithGoogleEvent();
    }

    @Singleton
    @Provides
    FirebasePasswordResetEvent firebasePasswordResetEvent() {
        return new FirebasePasswordResetEvent();
    }

    @Singleton
    @Provides
    FirebaseSuccessCampaignClickedEvent firebaseSuccessCampaignClickedEvent() {
        return new FirebaseSuccessCampaignClickedEvent();
    }

    /**
     * Named for a password update but bound to FirebasePasswordResetSuccessEvent. This is a
     * different type from FirebasePasswordResetEvent above, so the two get separate instances.
     */
    @Singleton
    @Provides
    FirebasePasswordResetSuccessEvent firebasePasswordUpdatedEvent() {
        return new FirebasePasswordResetSuccessEvent();
    }

    @Singleton
    @Provides
    FirebaseCardPaymentFailedEvent firebaseCardPaymentFailedEvent() {
        return new FirebaseCardPaymentFailedEvent();
    }

    /**
     * Method names switch to a provides prefix here; Dagger ignores this and keys only on the
     * return type.
     */
    @Singleton
    @Provides
    FirebaseStartViewStoreSearch providesStartViewStoreSearchEvent() {
        return new FirebaseStartViewStoreSearch();
    }

    @Singleton
    @Provides
    FirebaseContinueAsGuestEvent providesFirebaseContinueAsGuestEvent() {
        return new FirebaseContinueAsGuestEvent();
    }

    /**
     * Returns FirebaseYourDetailsScreenEvent despite the method name.
     */
    @Singleton
    @Provides
    FirebaseYourDetailsScreenEvent providesCustomerDetailsEvent() {
        return new FirebaseYourDetailsScreenEvent();
    }

    @Singleton
    @Provides
    FirebaseDeliveryAddressEvent providesFirebaseDeliveryAddressEvent() {
        return new FirebaseDeliveryAddressEvent();
    }

    /**
     * Binds the ErrorHandler interface to ErrorHandlerImpl, so consumers must inject ErrorHandler;
     * a request for ErrorHandlerImpl itself would not match this method. The implementation
     * receives the shared ContextStack.
     */
    @Singleton
    @Provides
    ErrorHandler errorHandler(ContextStack<ActivityBase> contextStack) {
        return new ErrorHandlerImpl(contextStack);
    }

    /**
     * Takes fourteen parameters, among them eight use cases and NotificationHelper, all created
     * before IterableManager on its first request. Context, preferences, business profile and user
     * details are the same singletons every other consumer receives.
     */
    @Singleton
    @Provides
    IterableManager iterableManager(WhitelabelApp context,
                                    ProgressStack progressStack,
                                    SharedPreferences sharedPreferences,
                                    BusinessProfile businessProfile,
                                    UserDetailsCache userDetailsCache,
                                    UCFetchIterableUserId ucFetchIterableUserId,
                                    UCGetIterableJWTToken ucGetIterableJWTToken,
                                    UCGetDisplayedMarketingOptions ucGetDisplayedMarketingOptions,
                                    UCIterableDeepLinkAction ucIterableDeepLinkAction,
                                    UCTriggerOTPEmail ucTriggerOTPEmail,
                                    UCTriggerOTPSMS ucTriggerOTPSMS,
                                    UCUserRegisterFCM ucUserRegisterFCM,
                                    UCUserLogin ucUserLogin,
                                    NotificationHelper notificationHelper)
    {
        // The constructor takes the arguments in a different order from the parameter list:
        // ucIterableDeepLinkAction goes after ucUserLogin, just before notificationHelper. The
        // use-case types differ, so the compiler checks each slot, but any edit to either list
        // must keep this mapping.
        return new IterableManager(
                context, progressStack, sharedPreferences, businessProfile, userDetailsCache,
                ucFetchIterableUserId, ucGetIterableJWTToken, ucGetDisplayedMarketingOptions, ucTriggerOTPEmail,
                ucTriggerOTPSMS, ucUserRegisterFCM, ucUserLogin,
                ucIterableDeepLinkAction, notificationHelper);
    }

    /**
     * Shares the ContextStack and DeliveryLocationCache singletons and also needs a coil
     * ImageLoader and the driver-location use case from elsewhere in the graph. IterableManager
     * depends on this binding and it does not depend back, so building IterableManager creates
     * NotificationHelper first without a cycle.
     */
    @Singleton
    @Provides
    NotificationHelper notificationHelper(WhitelabelApp context,
                                          SharedPreferences sharedPreferences,
                                          DeliveryLocationCache deliveryLocationCache,
                                          ContextStack<ActivityBase> contextStack,
                                          UCGetDriverLocationForOrder ucUCGetDriverLocationForOrder,
                                          ImageLoader imageLoader)
    {
        // Arguments follow the parameter order.
        return new NotificationHelper(context, sharedPreferences, deliveryLocationCache, contextStack, ucUCGetDriverLocationForOrder, imageLoader);
    }

    /**
     * Iterable event bindings: one no-argument instance per event type.
     */
    @Singleton
    @Provides
    IterableViewCartEvent iterableViewCartEvent() {
        return new IterableViewCartEvent();
    }

    @Singleton
    @Provides
    IterableStoreSearchEvent iterableStoreSearchEvent() {
        return new IterableStoreSearchEvent();
    }

    @Singleton
    @Provides
    IterableViewMenuItemEvent iterableViewMenuItemEvent() {
        return new IterableViewMenuItemEvent();
    }

    @Singleton
    @Provides
    IterableViewMenuCategoryEvent iterableViewMenuCategoryEvent() {
        return new IterableViewMenuCategoryEvent();
    }


    /**
     * Receives the same Analytics singleton as any other consumer, along with the shared
     * preferences and user details.
     */
    @Singleton
    @Provides
    PromoterManager promoterManager(
            WhitelabelApp context,
            SharedPreferences sharedPreferences,
            Analytics analytics,
            UserDetailsCache userDetailsCache) {
        return new PromoterManager(context, sharedPreferences, analytics, userDetailsCache);
    }

    /**
     * Unlike the AppsFlyer event bindings below, this takes the app and the shared StoreCache. Its
     * first request therefore also builds StoreCache, Constants and BusinessProfile if they do not
     * exist yet.
     */
    @Singleton
    @Provides
    AppsFlyerInstance providesAppsFlyerInstance(WhitelabelApp context,
                                      StoreCache storeCache){
        return  new AppsFlyerInstance(context, storeCache);
    }

    /**
     * AppsFlyer event bindings: each a no-argument singleton, one instance per event type.
     */
    @Singleton
    @Provides
    AppsFlyerAddToCartEvent providesAppsFlyerAddToCartEvent(){
        return new AppsFlyerAddToCartEvent();
    }

    @Singleton
    @Provides
    AppsFlyerPurchaseEvent providesAppsFlyerPurchaseEvent() {
        return new AppsFlyerPurchaseEvent();
    }


    @Singleton
    @Provides
    AppsFlyerFirstPurchaseEvent providesAppsFlyerFirstPurchaseEvent() {
        return new AppsFlyerFirstPurchaseEvent();
    }

    @Singleton
    @Provides
    AppsFlyerFirstOpenEvent providesAppsFlyerFirstOpenEvent(){
        return new AppsFlyerFirstOpenEvent();
    }

    @Singleton
    @Provides
    AppsflyerStoreSearchEvent providesAppsFlyerStoreSearchEvent(){
        return new AppsflyerStoreSearchEvent();
    }

    @Singleton
    @Provides
    AppsFlyerInitiatedCheckOutEvent providesAppsFlyerCheckOutEvent(){
        return new AppsFlyerInitiatedCheckOutEvent();
    }

    @Singleton
    @Provides
    AppsFlyerSuccessCampaignClickedEvent providesAppsFlyerSuccessCampaignClickedEvent(){
       return new AppsFlyerSuccessCampaignClickedEvent();
    }

    @Singleton
    @Provides
    AppsFlyerCompleteRegistrationEvent providesAppsFlyerCompleteRegistrationEvent(){
        return new AppsFlyerCompleteRegistrationEvent();
    }

    @Singleton
    @Provides
    AppsFlyerStoreSelectEvent providesAppsFlyerStoreSelectEvent(){
        return new AppsFlyerStoreSelectEvent();
    }

    @Singleton
    @Provides
    AppsFlyerApplyCouponEvent providesAppsFlyerApplyCouponEvent(){
       return new AppsFlyerApplyCouponEvent();
    }

    /**
     * Method name drops the AppsFlyer prefix; the binding is still keyed by
     * AppsFlyerFutureContactEvent.
     */
    @Singleton
    @Provides
    AppsFlyerFutureContactEvent providesFutureContactEvent(){
        return new AppsFlyerFutureContactEvent();
    }

    @Singleton
    @Provides
    AppsFlyerSearchEvent providesAppsFlyerSearchEvent(){
        return new AppsFlyerSearchEvent();
    }

    @Singleton
    @Provides
    AppsflyerViewContentListEvent providesAppsFlyerViewContentListEvent(){
        return new AppsflyerViewContentListEvent();
    }

    @Singleton
    @Provides
    AppsFlyerViewItemContentEvent providesAppsFlyerViewItemContentEven(){
        return new AppsFlyerViewItemContentEvent();
    }

    @Singleton
    @Provides
    AppsFlyerPaymentFailureEvent providesAppsFlyerPaymentFailureEvent(){
        return  new AppsFlyerPaymentFailureEvent();
    }

    @Singleton
    @Provides
    AppsFlyerShareEvent providesAppsFlyerShareEvent(){
        return new AppsFlyerShareEvent();
    }

    @Singleton
    @Provides
    AppsFlyerCouponRejectEvent providesAppsFlyerCouponRejectEvent(){
        return new AppsFlyerCouponRejectEvent();
    }

    @Singleton
    @Provides
    AppsFlyerViewCartEvent providesAppsFlyerViewCartEvent(){
        return new AppsFlyerViewCartEvent();
    }

    @Singleton
    @Provides
    AppsFlyerRemoveFromCartEvent provideAppsFlyRemoveFromCartEvent(){
        return new AppsFlyerRemoveFromCartEvent();
    }

    @Singleton
    @Provides
    AppsFlyerUpdateCartEvent providesAppsFlyerUpdateCartEvent(){
        return new AppsFlyerUpdateCartEvent();
    }

    @Singleton
    @Provides
    AppsFlyerLoginEvent providesAppsFlyerLoginEvent(){
        return new AppsFlyerLoginEvent();
    }

    /**
     * One-time-password events: email, reset, login, SMS and reset failure each have a separate
     * type and instance.
     */
    @Singleton
    @Provides
    AppsFlyerOTPEmailEvent providesAppsFlyerOneTimePasswordEmailEvent(){
        return new AppsFlyerOTPEmailEvent();

    }

    @Singleton
    @Provides
    AppsFlyerOTPResetEvent providesAppsFlyerOneTimePasswordResetEvent(){
        return new AppsFlyerOTPResetEvent();

    }


    @Singleton
    @Provides
    AppsFlyerOTPLoginEvent providesAppsFlyerOneTimePasswordLoginEvent(){
        return new AppsFlyerOTPLoginEvent();
    }


    @Singleton
    @Provides
    AppsFlyerOTPSmsEvent providesAppsFlyerOneTimeSmsEvent(){
        return new AppsFlyerOTPSmsEvent();

    }

    @Singleton
    @Provides
    AppsFlyerOTPResetFailedEvent providesAppsFlyerOneTimePasswordResetFailedEvent(){
        return new AppsFlyerOTPResetFailedEvent();

    }

    /**
     * Binds AppsFlyerReferrerPromptEvent; the method name is not used in resolution.
     */
    @Singleton
    @Provides
    AppsFlyerReferrerPromptEvent provideAppsFlyerReferrerEvent(){
        return new AppsFlyerReferrerPromptEvent();
    }

    @Singleton
    @Provides
    AppsFlyerDeepLinkEvent providesAppsFlyerDeepLinkEvent(){
        return new AppsFlyerDeepLinkEvent();
    }

    @Singleton
    @Provides
    AppsFlyerViewPromotionEvent providesAppsFlyerViewPromotionEvent(){
        return new AppsFlyerViewPromotionEvent();
    }

    @Singleton
    @Provides
    AppsFlyerViewScreenEvent providesAppsFlyerViewScreenEvent(){
        return new AppsFlyerViewScreenEvent();
    }

    /**
     * Session-start event, a singleton like the rest.
     */
    @Singleton
    @Provides
    AppsFlyerSessionStartEvent providesAppsFlyerSessionStartEvent(){
        return new AppsFlyerSessionStartEvent();
    }

    @Singleton
    @Provides
    AppsFlyerMentionMeEvent providesAppsFlyerMentionMeEvent(){
        return new AppsFlyerMentionMeEvent();
    }

    /**
     * A Firebase binding placed among the AppsFlyer ones; position in the file has no effect.
     */
    @Singleton
    @Provides
    FirebaseMentionMeEvent providesFirebaseMentionMeEvent(){
        return new FirebaseMentionMeEvent();
    }

    @Singleton
    @Provides
    AppsFlyerMentionMeOfferEvent providesAppsFlyerMentionMeOfferEvent(){
        return new AppsFlyerMentionMeOfferEvent();
    }

    /**
     * Mention Me dashboard and referee events, with the Firebase counterparts just below, are all
     * distinct types.
     */
    @Singleton
    @Provides
    AppsFlyerMentionMeDashboardEvent providesAppsFlyerDashboardEvent() {
        return new AppsFlyerMentionMeDashboardEvent();
    }

    @Singleton
    @Provides
    AppsFlyerMentionMeRefereeEvent providesAppsFlyerRefereeEvent() {
        return new AppsFlyerMentionMeRefereeEvent();
    }


    @Singleton
    @Provides
    FirebaseMentionMeOfferEvent providesFirebaseMentionOfferEvent() {
        return new FirebaseMentionMeOfferEvent();
    }

    @Singleton
    @Provides
    FirebaseMentionMeDashboardEvent providesFirebaseDashboardEvent() {
        return new FirebaseMentionMeDashboardEvent();
    }

    @Singleton
    @Provides
    FirebaseMentionMeRefereeEvent providesFirebaseMentionMeRefereeEvent() {
        return new FirebaseMentionMeRefereeEvent();
    }

    /**
     * Binds FirebaseViewProductListEvent, which is separate from the FirebaseViewItemListEvent
     * binding above.
     */
    @Singleton
    @Provides
    FirebaseViewProductListEvent providesFirebaseProductListEvent() {
        return new FirebaseViewProductListEvent();
    }

    /**
     * Promoter-link, billing-info and past-order-call events, one singleton each.
     */
    @Singleton
    @Provides
    AppsFlyerPromoterLinkFollowed providesAppsFlyerPromoterLinkFollowed() {
        return new AppsFlyerPromoterLinkFollowed();
    }

    @Singleton
    @Provides
    AppsFlyerAddedBillingInfo providesAppsFlyerAddedBillingInfo() {
        return new AppsFlyerAddedBillingInfo();
    }

    @Singleton
    @Provides
    AppsFlyerCallPastOrderStoreEvent providesAppsFlyerCallPastOrderEvent() {
        return new AppsFlyerCallPastOrderStoreEvent();
    }

    /**
     * Product filter event, a no-argument singleton.
     */
    @Singleton
    @Provides
    FirebaseProductFilterEvent providesFirebaseProductFilterEvent() {
        return new FirebaseProductFilterEvent();
    }

    /**
     * Credit and refund success and error events, one binding each for AppsFlyer and Firebase.
     */
    @Singleton
    @Provides
    AppsFlyerProcessCreditEvent providesAppsFlyerProcessCreditEvent() {
        return new AppsFlyerProcessCreditEvent();
    }

    @Singleton
    @Provides
    AppsFlyerProcessRefundEvent providesAppsFlyerProcessRefundEvent() {
        return new AppsFlyerProcessRefundEvent();
    }

    @Singleton
    @Provides
    AppsFlyerProcessCreditErrorEvent providesAppsFlyerProcessCreditErrorEvent() {
        return new AppsFlyerProcessCreditErrorEvent();
    }

    @Singleton
    @Provides
    AppsFlyerProcessRefundErrorEvent providesAppsFlyerProcessRefundErrorEvent() {
        return new AppsFlyerProcessRefundErrorEvent();
    }

    @Singleton
    @Provides
    FirebaseProcessCreditEvent providesFirebaseProcessCreditEvent() {
        return new FirebaseProcessCreditEvent();
    }

    @Singleton
    @Provides
    FirebaseProcessRefundEvent providesFirebaseProcessRefundEvent() {
        return new FirebaseProcessRefundEvent();
    }

    @Singleton
    @Provides
    FirebaseProcessCreditErrorEvent providesFirebaseProcessCreditErrorEvent() {
        return new FirebaseProcessCreditErrorEvent();
    }

    @Singleton
    @Provides
    FirebaseProcessRefundErrorEvent providesFirebaseProcessRefundErrorEvent() {
        return new FirebaseProcessRefundErrorEvent();
    }

    /**
     * Last binding: a no-argument cache with one instance per component.
     */
    @Singleton
    @Provides
    SearchedItemStateCache providesSearchedItemStateCache() {
        return new SearchedItemStateCache();
    }

}

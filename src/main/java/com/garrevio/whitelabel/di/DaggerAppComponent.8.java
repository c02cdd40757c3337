package com.garrevio.whitelabel.di;

import coil.ImageLoader;

import com.facebook.CallbackManager;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.WhitelabelApp_MembersInjector;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.ActivityBase_MembersInjector;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.MainActivity_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.activities.startactivity.StartActivity_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.StoresResultsPresenter;
import com.garrevio.whitelabel.activities.startactivity.StoresResultsPresenter_MembersInjector;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerInstance;
import com.garrevio.whitelabel.analytics.appsflyer.FlyerEvent;
import com.garrevio.whitelabel.analytics.facebook.FacebookEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableEvent;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.deeplink.State;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.fragments.promoter.PromoterRegistrationDialog;
import com.garrevio.whitelabel.fragments.store.picker.type.StoreTypePickerFragment;
import com.garrevio.whitelabel.fragments.voucher.CouponPresenter;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.iterable.MarketingChannelsView;
import com.garrevio.whitelabel.kotlin.billing.BillingAddressFragment;
import com.garrevio.whitelabel.kotlin.promotions.StorePromotionPresenter;
import com.garrevio.whitelabel.kotlin.promotions.delivery.PromotionDeliveryAddressFragment;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission;
import com.garrevio.whitelabel.logic.usecases.arrival.UCCheckShowCollectionArrivalPrompt;
import com.garrevio.whitelabel.logic.usecases.arrival.UCSetCustomerArrival;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.logic.usecases.iterable.UCIterableDeepLinkAction;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMe;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeConsumerOrder;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeNotLoggedIn;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetOrderCheckoutStatus;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareAddCard;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareDeleteCard;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateSubscriptionPaymentCard;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.QRScannerFragment;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger component for the app. It holds one Provider per binding. The inject methods fill the
 * members of objects that already exist, which is how activities and fragments created by Android
 * get their dependencies. The accessor methods hand single bindings to code that asks for them
 * directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every dependency is fetched through one of these providers at the moment it is needed. This
   * class keeps no instances of its own, so whether two get() calls return the same object depends
   * entirely on how each provider was built.
   */
  private Provider<Basket> basketProvider;

  private Provider<WhitelabelApp> appProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<Constants> constantsProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<AppStyleProvider> appStyleProvider;

  private Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider;

  private Provider<ContextStack<ActivityBase>> providesContextStackProvider;

  private Provider<ProgressStack> providesProgressStackProvider;

  private Provider<BusinessProfile> businessProfileProvider;

  private Provider<NetworkStateObservable> networkStateObservableProvider;

  private Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;

  private Provider<CallbackManager> callbackManagerProvider;

  private Provider<CollectionOrderCache> collectionOrderCacheProvider;

  private Provider<UCCheckShowCollectionArrivalPrompt>
      ucCheckShowCollectionArrivalPromptProvider;

  private Provider<UCSetCustomerArrival> ucSetCustomerArrivalProvider;

  private Provider<IterableManager> iterableManagerProvider;

  private Provider<PromoterManager> promoterManagerProvider;

  private Provider<StyleConstants> styleConstantsProvider;

  private Provider<UserDetailsCache> userDetailsProvider;

  private Provider<StoreHelper> storeHelperProvider;

  private Provider<CouponPresenter> couponPresenterProvider;

  private Provider<UCBasketClear> ucBasketClearProvider;

  private Provider<UCBasketGet> ucBasketGetProvider;

  private Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider;

  private Provider<NotificationActionCache> notificationActionCacheProvider;

  private Provider<RefreshContentPresenter> refreshContentPresenterProvider;

  private Provider<Session> sessionProvider;

  private Provider<ItemCache> itemCacheProvider;

  private Provider<StoreCache> storeCacheProvider;

  private Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  private Provider<State> stateProvider;

  private Provider<AppsFlyerInstance> providesAppsFlyerInstanceProvider;

  private Provider<UCComingSoonSubmission> ucComingSoonSubmissionProvider;

  private Provider<StorePromotionPresenter> storePromotionPresenterProvider;

  private Provider<UCUserPickBestStore> ucUserPickBestStoreProvider;

  private Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

  /**
   * Each inject overload hands the object to a matching private helper that sets its members in
   * place. The object itself is not replaced, and nothing is returned to the caller.
   */
  @Override
  public void inject(UCUpdateSubscriptionPaymentCard ucUpdateSubscriptionPaymentCard) {
    injectUCUpdateSubscriptionPaymentCard(ucUpdateSubscriptionPaymentCard);
  }

  @Override
  public void inject(UCGetSquareCards ucGetSquareCards) {
    injectUCGetSquareCards(ucGetSquareCards);
  }

  @Override
  public void inject(UCSquareDeleteCard ucSquareDeleteCard) {
    injectUCSquareDeleteCard(ucSquareDeleteCard);
  }

  @Override
  public void inject(UCSquareAddCard ucSquareAddCard) {
    injectUCSquareAddCard(ucSquareAddCard);
  }

  @Override
  public void inject(Analytics analytics) {
    injectAnalytics(analytics);
  }

  @Override
  public void inject(FirebaseEvent firebaseEvent) {
    injectFirebaseEvent(firebaseEvent);
  }

  @Override
  public void inject(FacebookEvent facebookEvent) {
    injectFacebookEvent(facebookEvent);
  }

  @Override
  public void inject(FlyerEvent flyerEvent) {
    injectFlyerEvent(flyerEvent);
  }

  @Override
  public void inject(UCGetDriverOrders ucGetDriverOrders) {
    injectUCGetDriverOrders(ucGetDriverOrders);
  }

  @Override
  public void inject(UCUpdateDriverLocation ucUpdateDriverLocation) {
    injectUCUpdateDriverLocation(ucUpdateDriverLocation);
  }

  @Override
  public void inject(UCUpdateDriverOrder ucUpdateDriverOrder) {
    injectUCUpdateDriverOrder(ucUpdateDriverOrder);
  }

  @Override
  public void inject(UCGetOrderCheckoutStatus ucGetOrderCheckoutStatus) {
    injectUCGetOrderCheckoutStatus(ucGetOrderCheckoutStatus);
  }

  @Override
  public void inject(FragmentBase fragmentBase) {
    injectFragmentBase(fragmentBase);
  }

  @Override
  public void inject(BillingAddressFragment billingAddressFragment) {
    injectBillingAddressFragment(billingAddressFragment);
  }

  @Override
  public void inject(PromotionDeliveryAddressFragment promotionDeliveryAddressFragment) {
    injectPromotionDeliveryAddressFragment(promotionDeliveryAddressFragment);
  }

  @Override
  public void inject(StoreTypePickerFragment storeTypePickerFragment) {
    injectStoreTypePickerFragment(storeTypePickerFragment);
  }

  @Override
  public void inject(UCIterableDeepLinkAction ucIterableDeepLinkAction) {
    injectUCIterableDeepLinkAction(ucIterableDeepLinkAction);
  }

  @Override
  public void inject(MarketingChannelsView marketingChannelsView) {
    injectMarketingChannelsView(marketingChannelsView);
  }

  @Override
  public void inject(IterableEvent iterableEvent) {
    injectIterableEvent(iterableEvent);
  }

  @Override
  public void inject(UCMentionMe ucMentionMe) {
    injectUCMentionMe(ucMentionMe);
  }

  @Override
  public void inject(UCMentionMeConsumerOrder ucMentionMeConsumerOrder) {
    injectUCMentionMeConsumerOrder(ucMentionMeConsumerOrder);
  }

  @Override
  public void inject(UCMentionMeNotLoggedIn ucMentionMeNotLoggedIn) {
    injectUCMentionMeNotLoggedIn(ucMentionMeNotLoggedIn);
  }

  @Override
  public void inject(QRScannerFragment qrScannerFragment) {
    injectQRScannerFragment(qrScannerFragment);
  }

  @Override
  public void inject(PromoterRegistrationDialog promoterRegistrationDialog) {
    injectPromoterRegistrationDialog(promoterRegistrationDialog);
  }

  /**
   * Each accessor calls get() on every invocation. A caller receives a shared instance only when
   * the provider behind it returns one.
   */
  @Override
  public WhitelabelApp app() {
    return appProvider.get();
  }

  @Override
  public Constants constants() {
    return constantsProvider.get();
  }

  @Override
  public ContextStack<ActivityBase> contextStack() {
    return providesContextStackProvider.get();
  }

  @Override
  public AppStyleProvider appStyle() {
    return appStyleProvider.get();
  }

  @Override
  public NetworkStateObservable networkStateObservable() {
    return networkStateObservableProvider.get();
  }

  @Override
  public BusinessProfile businessProfile() {
    return businessProfileProvider.get();
  }

  @Override
  public StoreCache storeCache() {
    return storeCacheProvider.get();
  }

  /**
   * Sets WhitelabelApp's injected members on an existing application object. It must run before
   * any of those members are read, since none of them is set before this call.
   */
  private WhitelabelApp injectWhitelabelApp(WhitelabelApp instance) {
    WhitelabelApp_MembersInjector.injectDeliveryLocationCache(
        instance, deliveryLocationCacheProvider.get());
    WhitelabelApp_MembersInjector.injectNetworkStateObservable(
        instance, networkStateObservableProvider.get());
    WhitelabelApp_MembersInjector.injectUcGetDriverLocationForOrder(
        instance, ucGetDriverLocationForOrderProvider.get());
    WhitelabelApp_MembersInjector.injectRefreshContentPresenter(
        instance, refreshContentPresenterProvider.get());
    WhitelabelApp_MembersInjector.injectState(instance, stateProvider.get());
    WhitelabelApp_MembersInjector.injectAppsFlyerInstance(
        instance, providesAppsFlyerInstanceProvider.get());
    WhitelabelApp_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * Sets the members declared on ActivityBase. The same nine calls are repeated inline in
   * injectMainActivity and injectStartActivity rather than calling this method. A member added to
   * ActivityBase therefore has to be added in all three places, or it stays unset on those
   * activities.
   */
  private ActivityBase injectActivityBase(ActivityBase instance) {
    ActivityBase_MembersInjector.injectProgressStack(
        instance, providesProgressStackProvider.get());
    ActivityBase_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
    ActivityBase_MembersInjector.injectNetworkStateObservable(
        instance, networkStateObservableProvider.get());
    ActivityBase_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    ActivityBase_MembersInjector.injectCollectionOrderCache(
        instance, collectionOrderCacheProvider.get());
    ActivityBase_MembersInjector.injectUcCheckShowCollectionArrival(
        instance, ucCheckShowCollectionArrivalPromptProvider.get());
    ActivityBase_MembersInjector.injectUcSetCustomerArrival(
        instance, ucSetCustomerArrivalProvider.get());
    ActivityBase_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    ActivityBase_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    return instance;
  }

  /**
   * Base-class members are set first, then MainActivity's own. Both groups are applied to the same
   * instance before it returns, so none of these fields is usable until this method has run.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    ActivityBase_MembersInjector.injectProgressStack(
        instance, providesProgressStackProvider.get());
    ActivityBase_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
    ActivityBase_MembersInjector.injectNetworkStateObservable(
        instance, networkStateObservableProvider.get());
    ActivityBase_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    ActivityBase_MembersInjector.injectCollectionOrderCache(
        instance, collectionOrderCacheProvider.get());
    ActivityBase_MembersInjector.injectUcCheckShowCollectionArrival(
        instance, ucCheckShowCollectionArrivalPromptProvider.get());
    ActivityBase_MembersInjector.injectUcSetCustomerArrival(
        instance, ucSetCustomerArrivalProvider.get());
    ActivityBase_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    ActivityBase_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    // MainActivity's own members begin here. Each value is resolved now through get(), so every
    // one of these dependencies is built at injection time unless it is already held by its
    // provider.
    MainActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    MainActivity_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    MainActivity_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    MainActivity_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    MainActivity_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    MainActivity_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    MainActivity_MembersInjector.injectBasket(instance, basketProvider.get());
    MainActivity_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    MainActivity_MembersInjector.injectCouponPresenter(
        instance, couponPresenterProvider.get());
    MainActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    MainActivity_MembersInjector.injectConstants(instance, constantsProvider.get());
    MainActivity_MembersInjector.injectUcBasketClear(instance, ucBasketClearProvider.get());
    MainActivity_MembersInjector.injectUcBasketGet(instance, ucBasketGetProvider.get());
    // This one is passed as a Lazy instead of a resolved value. UCUserRegisterFCM is not built
    // until the activity first calls get() on it. After that, DoubleCheck.lazy caches the result,
    // so later get() calls on this handle return the same object even if the provider does not.
    MainActivity_MembersInjector.injectUcUserRegisterFCM(
        instance, DoubleCheck.lazy(ucUserRegisterFCMProvider));
    MainActivity_MembersInjector.injectUcBasketApplyCoupon(
        instance, ucBasketApplyCouponProvider.get());
    MainActivity_MembersInjector.injectNotificationActionCache(
        instance, notificationActionCacheProvider.get());
    MainActivity_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    // This is a second, separate get() for a CallbackManager, this time into MainActivity's own
    // field. The ActivityBase field set above and this one hold the same object only if
    // callbackManagerProvider returns a shared instance.
    MainActivity_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    MainActivity_MembersInjector.injectRefreshContentPresenter(
        instance, refreshContentPresenterProvider.get());
    MainActivity_MembersInjector.injectStorePromotionPresenter(
        instance, storePromotionPresenterProvider.get());
    return instance;
  }

  /**
   * The ActivityBase members are set inline first, then StartActivity's own. As in
   * injectMainActivity, a new ActivityBase member must be added here by hand as well.
   */
  private StartActivity injectStartActivity(StartActivity instance) {
    ActivityBase_MembersInjector.injectProgressStack(
        instance, providesProgressStackProvider.get());
    ActivityBase_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
    ActivityBase_MembersInjector.injectNetworkStateObservable(
        instance, networkStateObservableProvider.get());
    ActivityBase_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    ActivityBase_MembersInjector.injectCollectionOrderCache(
        instance, collectionOrderCacheProvider.get());
    ActivityBase_MembersInjector.injectUcCheckShowCollectionArrival(
        instance, ucCheckShowCollectionArrivalPromptProvider.get());
    ActivityBase_MembersInjector.injectUcSetCustomerArrival(
        instance, ucSetCustomerArrivalProvider.get());
    ActivityBase_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    ActivityBase_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    StartActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    StartActivity_MembersInjector.injectConstants(instance, constantsProvider.get());
    StartActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // IterableManager, CallbackManager and PromoterManager are each fetched again for
    // StartActivity's own fields. That makes two get() calls per type on one activity. Both fields
    // match only when the provider shares its instance.
    StartActivity_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    StartActivity_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    StartActivity_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    StartActivity_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    StartActivity_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    return instance;
  }

  /**
   * Sets the members of a StoresResultsPresenter. The first group is passed as Lazy handles, so
   * those dependencies are built only when the presenter first reads them. The remaining members
   * are resolved immediately.
   */
  private StoresResultsPresenter injectStoresResultsPresenter(StoresResultsPresenter instance) {
    // Each DoubleCheck.lazy wraps its provider in a new handle for this presenter. The first get()
    // on a handle calls the provider once and keeps the result. Two presenters get separate
    // handles, so they share an object only if the provider does.
    StoresResultsPresenter_MembersInjector.injectBasketLazy(instance, DoubleCheck.lazy(basketProvider));
    StoresResultsPresenter_MembersInjector.injectItemCacheLazy(
        instance, DoubleCheck.lazy(itemCacheProvider));
    StoresResultsPresenter_MembersInjector.injectAnalyticsLazy(
        instance, DoubleCheck.lazy(analyticsProvider));
    StoresResultsPresenter_MembersInjector.injectUcBasketClearLazy(
        instance, DoubleCheck.lazy(ucBasketClearProvider));
    StoresResultsPresenter_MembersInjector.injectUcUserChangeSelectedStoreLazy(
        instance, DoubleCheck.lazy(ucUserChangeSelectedStoreProvider));
    StoresResultsPresenter_MembersInjector.injectUcUserPickBestStoreLazy(
        instance, DoubleCheck.lazy(ucUserPickBestStoreProvider));
    StoresResultsPresenter_MembersInjector.injectUcComingSoonSubmissionLazy(
        instance, DoubleCheck.lazy(ucComingSoonSubmissionProvider));
    StoresResultsPresenter_MembersInjector.injectImageLoaderLazy(
        instance, DoubleCheck.lazy(provideImageLoaderProvider));
    // These members are resolved through get() at injection time, so the objects behind them are
    // built before the presenter is returned.
    StoresResultsPresenter_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    StoresResultsPresenter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    StoresResultsPresenter_MembersInjector.injectProgressStack(
        instance, providesProgressStackProvider.get());
    StoresResultsPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    StoresResultsPresenter_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    StoresResultsPresenter_MembersInjector.injectStyleConstants(
        instance, styleConstantsProvider.get());
    // Analytics is also read eagerly here, alongside the lazy handle set above. analyticsProvider
    // is therefore called during injection in either case, and the lazy handle makes its own later
    // call when first used.
    StoresResultsPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

}

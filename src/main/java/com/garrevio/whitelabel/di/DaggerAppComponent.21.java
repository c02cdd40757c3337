package com.garrevio.whitelabel.di;

import coil.ImageLoader;

import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerInstance;
import com.garrevio.whitelabel.analytics.appsflyer.FlyerEvent;
import com.garrevio.whitelabel.analytics.appsflyer.FlyerEvent_MembersInjector;
import com.garrevio.whitelabel.analytics.facebook.FacebookEvent;
import com.garrevio.whitelabel.analytics.facebook.FacebookEvent_MembersInjector;
import com.garrevio.whitelabel.analytics.firebase.FirebaseEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseEvent_MembersInjector;
import com.garrevio.whitelabel.analytics.iterable.IterableEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableEvent_MembersInjector;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.accountverification.AccountVerificationRequiredDialog;
import com.garrevio.whitelabel.fragments.checkout.PaymentNavigationHelper;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.checkout.ordertime.prescription.PrescriptionPresenter;
import com.garrevio.whitelabel.fragments.complexitem.MultiInstanceValueHolder;
import com.garrevio.whitelabel.fragments.complexitem.QuantityButtonsStrategy;
import com.garrevio.whitelabel.fragments.complexitem.SingleInstanceViewHolder;
import com.garrevio.whitelabel.fragments.complexitem.itemdetails.ItemDetailsPresenter;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.fragments.promoter.PromoterRegistrationDialog;
import com.garrevio.whitelabel.fragments.promoter.PromoterRegistrationDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.store.picker.type.StoreTypePickerFragment;
import com.garrevio.whitelabel.fragments.store.picker.type.StoreTypePickerFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.store.picker.type.StoreTypePickerViewModel;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.iterable.MarketingChannelsView;
import com.garrevio.whitelabel.iterable.MarketingChannelsView_MembersInjector;
import com.garrevio.whitelabel.iterable.NotificationHelper;
import com.garrevio.whitelabel.kotlin.base.BaseDialogFragment_MembersInjector;
import com.garrevio.whitelabel.kotlin.base.BaseFragment_MembersInjector;
import com.garrevio.whitelabel.kotlin.billing.BillingAddressFragment;
import com.garrevio.whitelabel.kotlin.billing.BillingAddressFragment_MembersInjector;
import com.garrevio.whitelabel.kotlin.billing.BillingAddressViewModel;
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryCoupon;
import com.garrevio.whitelabel.kotlin.promotions.delivery.PromotionDeliveryAddressFragment;
import com.garrevio.whitelabel.kotlin.promotions.delivery.PromotionDeliveryAddressFragment_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCSearchGeneralPractitionerPractices;
import com.garrevio.whitelabel.logic.usecases.UCUpdatePrescriptionPatient;
import com.garrevio.whitelabel.logic.usecases.accountdeletion.UCSubmitForgetMemberCode;
import com.garrevio.whitelabel.logic.usecases.accountdeletion.UCTriggerForgetMemberEmail;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCGetAppStyle;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCGetNotificationColor;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.driver.UCAssignDriverOrder;
import com.garrevio.whitelabel.logic.usecases.driver.UCAssignDriverOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.iterable.UCIterableDeepLinkAction;
import com.garrevio.whitelabel.logic.usecases.iterable.UCIterableDeepLinkAction_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMe;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeConsumerOrder;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeConsumerOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeNotLoggedIn;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeNotLoggedIn_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMe_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetOrderCheckoutStatus;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetOrderCheckoutStatus_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.ViewModelFactory;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.QRScannerFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.QRScannerFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;
import com.garrevio.whitelabel.youmesushistyling.models.OrderStatusCache;

import javax.inject.Provider;

/**
 * Implements AppComponent by filling in objects that were built elsewhere, such as fragments,
 * dialogs, views, events and use cases. Each private helper writes the members through that type's
 * MembersInjector and returns the object it was given, so a caller can use the result in the same
 * expression.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field supplies one dependency type through Provider.get(). The helpers call get() once
   * for each member they set. Whether two objects end up sharing an instance is decided by the
   * Provider, not by this class.
   */
  private Provider<Constants> constantsProvider;

  private Provider<Basket> basketProvider;

  private Provider<ItemCache> itemCacheProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<AppsFlyerInstance> providesAppsFlyerInstanceProvider;

  private Provider<WhitelabelApp> appProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<CallbackManager> callbackManagerProvider;

  private Provider<AppEventsLogger> facebookAnalyticsProvider;

  private Provider<UserDetailsCache> userDetailsProvider;

  private Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private Provider<StoreCache> storeCacheProvider;

  private Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private Provider<BusinessProfile> businessProfileProvider;

  private Provider<OrderStatusCache> orderStatusCacheProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<CountryDataHelper> countryDataHelperProvider;

  private Provider<PaymentNavigationHelper> paymentNavigationHelperProvider;

  private Provider<UCCreateSourceOrder> ucCreateSourceOrderProvider;

  private Provider<UCBasketSetAddress> ucBasketSetAddressProvider;

  private Provider<ProgressStack> providesProgressStackProvider;

  private Provider<UCFreeDeliveryCoupon> ucFreeDeliveryCouponProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<StyleConstants> styleConstantsProvider;

  private Provider<RetailerMembershipCache> retailerMembershipCacheProvider;

  private Provider<IterableManager> iterableManagerProvider;

  private Provider<DriverOrderUpdatePresenter> driverOrderUpdatePresenterProvider;

  private Provider<UCUserLogin> ucUserLoginProvider;

  private Provider<PromoterManager> promoterManagerProvider;

  private Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider;

  private Provider<DriverLocationUpdatesCache> driverLocationUpdatesCacheProvider;

  /**
   * Sets only the FirebaseAnalytics member. The event must not read it before this returns.
   */
  private FirebaseEvent injectFirebaseEvent(FirebaseEvent instance) {
    FirebaseEvent_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    return instance;
  }

  /**
   * Sets the AppEventsLogger taken from facebookAnalyticsProvider; nothing else on the event is
   * filled.
   */
  private FacebookEvent injectFacebookEvent(FacebookEvent instance) {
    FacebookEvent_MembersInjector.injectFacebookAnalytics(instance, facebookAnalyticsProvider.get());
    return instance;
  }

  /**
   * Needs both the AppsFlyer instance and the application object. The app comes from appProvider,
   * the same source the MentionMe helpers use.
   */
  private FlyerEvent injectFlyerEvent(FlyerEvent instance) {
    FlyerEvent_MembersInjector.injectAppsFlyerInstance(instance, providesAppsFlyerInstanceProvider.get());
    FlyerEvent_MembersInjector.injectWhitelabelApp(instance, appProvider.get());
    return instance;
  }

  /**
   * Calls get() for user details, driver orders and the store cache in that order. If a provider
   * builds its object on the first get(), this is also the order in which those objects are
   * created.
   */
  private UCGetDriverOrders injectUCGetDriverOrders(UCGetDriverOrders instance) {
    UCGetDriverOrders_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCGetDriverOrders_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    UCGetDriverOrders_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  /**
   * All four members, including the EnRouteOrderCheckPresenter, are set only here. Using the use
   * case before this helper has run leaves them unset.
   */
  private UCUpdateDriverLocation injectUCUpdateDriverLocation(UCUpdateDriverLocation instance) {
    UCUpdateDriverLocation_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    UCUpdateDriverLocation_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    UCUpdateDriverLocation_MembersInjector.injectDriverLocationUpdatesCache(instance, driverLocationUpdatesCacheProvider.get());
    UCUpdateDriverLocation_MembersInjector.injectEnRouteOrderCheckPresenter(instance, enRouteOrderCheckPresenterProvider.get());
    return instance;
  }

  /**
   * Needs only user details and the driver orders cache. These come from the same providers the
   * other driver use cases read.
   */
  private UCUpdateDriverOrder injectUCUpdateDriverOrder(UCUpdateDriverOrder instance) {
    UCUpdateDriverOrder_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    UCUpdateDriverOrder_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    return instance;
  }

  /**
   * Sets the business profile and the order status cache, which are the only members this helper
   * fills on the use case.
   */
  private UCGetOrderCheckoutStatus injectUCGetOrderCheckoutStatus(
      UCGetOrderCheckoutStatus instance) {
    UCGetOrderCheckoutStatus_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCGetOrderCheckoutStatus_MembersInjector.injectOrderStatusCache(instance, orderStatusCacheProvider.get());
    return instance;
  }

  /**
   * FragmentBase receives only the view model factory. The fragment helpers below repeat this call
   * before setting their own members.
   */
  private FragmentBase injectFragmentBase(FragmentBase instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Base-class members are written first, FragmentBase and then BaseFragment, and the fragment's
   * own fields follow. viewModelFactoryProvider.get() is called twice here, once per base
   * injector. The two values are the same object only if that provider returns a shared instance.
   */
  private BillingAddressFragment injectBillingAddressFragment(BillingAddressFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BillingAddressFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    BillingAddressFragment_MembersInjector.injectCountryDataHelper(instance, countryDataHelperProvider.get());
    BillingAddressFragment_MembersInjector.injectPaymentNavigationHelper(instance, paymentNavigationHelperProvider.get());
    BillingAddressFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BillingAddressFragment_MembersInjector.injectBasket(instance, basketProvider.get());
    BillingAddressFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    BillingAddressFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    BillingAddressFragment_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    BillingAddressFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
    BillingAddressFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    BillingAddressFragment_MembersInjector.injectUcCreateSourceOrder(instance, ucCreateSourceOrderProvider.get());
    BillingAddressFragment_MembersInjector.injectUcBasketSetAddress(instance, ucBasketSetAddressProvider.get());
    return instance;
  }

  /**
   * Follows the same base-first order as BillingAddressFragment, then sets the four members the
   * promotion delivery screen declares itself.
   */
  private PromotionDeliveryAddressFragment injectPromotionDeliveryAddressFragment(
      PromotionDeliveryAddressFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PromotionDeliveryAddressFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    PromotionDeliveryAddressFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    PromotionDeliveryAddressFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    PromotionDeliveryAddressFragment_MembersInjector.injectUcFreeDeliveryCoupon(instance, ucFreeDeliveryCouponProvider.get());
    return instance;
  }

  /**
   * Uses BaseDialogFragment's injector rather than FragmentBase's or BaseFragment's. Only the
   * dialog base's view model factory is set before the picker's own members.
   */
  private StoreTypePickerFragment injectStoreTypePickerFragment(StoreTypePickerFragment instance) {
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    StoreTypePickerFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    StoreTypePickerFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    // injectAnalytcs is the injector's own method name; it receives the shared Analytics
    // dependency.
    StoreTypePickerFragment_MembersInjector.injectAnalytcs(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Sets five members, from the business profile through to the item cache. The deep-link action
   * needs all of them in place before it runs.
   */
  private UCIterableDeepLinkAction injectUCIterableDeepLinkAction(
      UCIterableDeepLinkAction instance) {
    UCIterableDeepLinkAction_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCIterableDeepLinkAction_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCIterableDeepLinkAction_MembersInjector.injectBasket(instance, basketProvider.get());
    UCIterableDeepLinkAction_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCIterableDeepLinkAction_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    return instance;
  }

  /**
   * Takes the IterableManager from the same provider as IterableEvent and
   * PromoterRegistrationDialog.
   */
  private MarketingChannelsView injectMarketingChannelsView(MarketingChannelsView instance) {
    MarketingChannelsView_MembersInjector.injectRetailerMembershipCache(instance, retailerMembershipCacheProvider.get());
    MarketingChannelsView_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    MarketingChannelsView_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    MarketingChannelsView_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    return instance;
  }

  private IterableEvent injectIterableEvent(IterableEvent instance) {
    IterableEvent_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    return instance;
  }

  /**
   * The three MentionMe helpers all set analytics, the app and the store cache.
   * UCMentionMeConsumerOrder is the only one that receives no user details cache.
   */
  private UCMentionMe injectUCMentionMe(UCMentionMe instance) {
    UCMentionMe_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    UCMentionMe_MembersInjector.injectApp(instance, appProvider.get());
    UCMentionMe_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCMentionMe_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  /**
   * Unlike the other two MentionMe variants, this one never gets a user details cache.
   */
  private UCMentionMeConsumerOrder injectUCMentionMeConsumerOrder(
      UCMentionMeConsumerOrder instance) {
    UCMentionMeConsumerOrder_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    UCMentionMeConsumerOrder_MembersInjector.injectApp(instance, appProvider.get());
    UCMentionMeConsumerOrder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCMentionMeNotLoggedIn injectUCMentionMeNotLoggedIn(UCMentionMeNotLoggedIn instance) {
    UCMentionMeNotLoggedIn_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    UCMentionMeNotLoggedIn_MembersInjector.injectApp(instance, appProvider.get());
    UCMentionMeNotLoggedIn_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCMentionMeNotLoggedIn_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  /**
   * Sets only the driver orders cache; the same cache provider feeds the other driver use cases.
   */
  private UCAssignDriverOrder injectUCAssignDriverOrder(UCAssignDriverOrder instance) {
    UCAssignDriverOrder_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    return instance;
  }

  /**
   * The YMSFragmentBase member is set before the fragment's own members. The assign use case comes
   * from getUCAssignDriverOrder(), while every other member in this class comes straight from a
   * Provider field.
   */
  private QRScannerFragment injectQRScannerFragment(QRScannerFragment instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
    QRScannerFragment_MembersInjector.injectUcAssignDriverOrder(instance, getUCAssignDriverOrder());
    QRScannerFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    return instance;
  }

  /**
   * Sets ten members, including the Facebook CallbackManager, the login use case and the
   * PromoterManager. Their order matters only if a provider creates its object on the first get().
   */
  private PromoterRegistrationDialog injectPromoterRegistrationDialog(
      PromoterRegistrationDialog instance) {
    PromoterRegistrationDialog_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PromoterRegistrationDialog_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    PromoterRegistrationDialog_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    PromoterRegistrationDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    PromoterRegistrationDialog_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    PromoterRegistrationDialog_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    PromoterRegistrationDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    PromoterRegistrationDialog_MembersInjector.injectUcUserLogin(instance, ucUserLoginProvider.get());
    PromoterRegistrationDialog_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    PromoterRegistrationDialog_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    return instance;
  }

  /**
   * This and the following AppComponent overloads have empty bodies, so calling them sets nothing
   * on the argument.
   */
  @Override
  public void inject(AccountVerificationRequiredDialog dialog) {
  }

  @Override
  public void inject(PrescriptionPresenter prescriptionPresenter) {
  }

  @Override
  public void inject(MultiInstanceValueHolder multiInstanceValueHolder) {
  }

  @Override
  public void inject(QuantityButtonsStrategy quantityButtonsStrategy) {
  }

  @Override
  public void inject(SingleInstanceViewHolder singleInstanceViewHolder) {
  }

  @Override
  public void inject(ItemDetailsPresenter itemDetailsPresenter) {
  }

  @Override
  public void inject(StoreTypePickerViewModel storeTypePickerViewModel) {
  }

  @Override
  public void inject(NotificationHelper notificationHelper) {
  }

  @Override
  public void inject(BillingAddressViewModel viewModel) {
  }

  @Override
  public void inject(UCSearchGeneralPractitionerPractices gp) {
  }

  @Override
  public void inject(UCUpdatePrescriptionPatient patient) {
  }

  @Override
  public void inject(UCSubmitForgetMemberCode ucSubmitForgetMemberCode) {
  }

  @Override
  public void inject(UCTriggerForgetMemberEmail ucTriggerForgetMemberEmail) {
  }

  @Override
  public void inject(UCAppStyleCheckUpdate ucAppStyleCheckUpdate) {
  }

  @Override
  public void inject(UCGetAppStyle ucGetAppStyle) {
  }

  @Override
  public void inject(UCGetNotificationColor ucGetNotificationColor) {
  }
}

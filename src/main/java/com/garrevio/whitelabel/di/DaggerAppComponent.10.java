package com.garrevio.whitelabel.di;

import com.facebook.CallbackManager;
import com.google.gson.Gson;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.ActivityBase_MembersInjector;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.accountverification.AccountVerificationRequiredPresenter;
import com.garrevio.whitelabel.fragments.accountverification.AccountVerificationRequiredPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.deeplink.State;
import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.fragments.voucher.CouponPresenter;
import com.garrevio.whitelabel.fragments.voucher.CouponPresenter_MembersInjector;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.arrival.UCCheckShowCollectionArrivalPrompt;
import com.garrevio.whitelabel.logic.usecases.arrival.UCSetCustomerArrival;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveCoupon;
import com.garrevio.whitelabel.logic.usecases.driver.UCEndDriverShift;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileValidationState;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider_MembersInjector;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.LocationUpdatesPresenter;
import com.garrevio.whitelabel.youmesushistyling.LocationUpdatesPresenter_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverToolbarPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverToolbarPresenter_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverUnableToDeliverFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverUnableToDeliverFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed.DriverCashOwedFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed.DriverCashOwedFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails.DriverOrderDetailsFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails.DriverOrderDetailsFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist.DriverOrderListFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist.DriverOrderListFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.RefundOptionsDialog;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.RefundOptionsDialog_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.quantityupdate.QuantityUpdateFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.quantityupdate.QuantityUpdateFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.tips.DriverTipsFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.tips.DriverTipsFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.location.LocationReceiver;
import com.garrevio.whitelabel.youmesushistyling.location.LocationReceiver_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import javax.inject.Provider;

/**
 * Implements AppComponent by filling the fields of objects that already exist. Each inject method
 * sets fields on the instance passed in, never constructs it, and returns that same instance so a
 * caller can use the result directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One Provider per dependency type. Every injection calls get() separately, so whether two
   * injected fields share one object depends on how that Provider is bound, not on this class.
   */
  private Provider<AgeProofCache> ageProofCacheProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<Basket> basketProvider;

  private Provider<BusinessProfile> businessProfileProvider;

  private Provider<CallbackManager> callbackManagerProvider;

  private Provider<CollectionOrderCache> collectionOrderCacheProvider;

  private Provider<Constants> constantsProvider;

  private Provider<DBHelper> dbHelperProvider;

  private Provider<DelayedDriverOrderUpdateProvider> delayedDriverOrderUpdateProvider;

  private Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;

  private Provider<DriverLocationUpdatesCache> driverLocationUpdatesCacheProvider;

  private Provider<DriverNotificationCache> driverNotificationCacheProvider;

  private Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider;

  private Provider<DriverOrderUpdatePresenter> driverOrderUpdatePresenterProvider;

  private Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider;

  private Provider<IterableManager> iterableManagerProvider;

  /**
   * The field name and its type differ: this Provider supplies OrdersCache, and here it is read
   * only when injecting DriverTipsFragment.
   */
  private Provider<OrdersCache> myOrdersDataProvider;

  private Provider<NetworkStateObservable> networkStateObservableProvider;

  private Provider<PromoterManager> promoterManagerProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * The context stack is typed to ActivityBase, so any activity built on ActivityBase, such as
   * DriverActivity, can receive it.
   */
  private Provider<ContextStack<ActivityBase>> providesContextStackProvider;

  private Provider<ProgressStack> providesProgressStackProvider;

  private Provider<State> stateProvider;

  private Provider<StoreCache> storeCacheProvider;

  private Provider<StyleConstants> styleConstantsProvider;

  private Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider;

  private Provider<UCBasketRemoveCoupon> ucBasketRemoveCouponProvider;

  private Provider<UCCheckMobileValidationState> ucCheckMobileValidationStateProvider;

  private Provider<UCCheckShowCollectionArrivalPrompt> ucCheckShowCollectionArrivalPromptProvider;

  private Provider<UCEndDriverShift> ucEndDriverShiftProvider;

  private Provider<UCGetDriverOrders> ucGetDriverOrdersProvider;

  private Provider<UCRequestVerificationCode> ucRequestVerificationCodeProvider;

  private Provider<UCRestoreSession> ucRestoreSessionProvider;

  private Provider<UCSetCustomerArrival> ucSetCustomerArrivalProvider;

  private Provider<UCUpdateDriverLocation> ucUpdateDriverLocationProvider;

  private Provider<UCUpdateDriverOrder> ucUpdateDriverOrderProvider;

  private Provider<UCUserLogout> ucUserLogoutProvider;

  private Provider<UserDetailsCache> userDetailsProvider;

  /**
   * Gives AppStyleProvider the database helper and the constants it reads styles with. Both come
   * from get() at the moment this runs.
   */
  private AppStyleProvider injectAppStyleProvider(AppStyleProvider instance) {
    AppStyleProvider_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    AppStyleProvider_MembersInjector.injectConstants(instance, constantsProvider.get());
    return instance;
  }

  /**
   * The coupon presenter gets both the apply and the remove use case, plus the same progress-stack
   * Provider the driver screens use.
   */
  private CouponPresenter injectCouponPresenter(CouponPresenter instance) {
    CouponPresenter_MembersInjector.injectUcBasketApplyCoupon(instance, ucBasketApplyCouponProvider.get());
    CouponPresenter_MembersInjector.injectUcBasketRemoveCoupon(instance, ucBasketRemoveCouponProvider.get());
    CouponPresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    return instance;
  }

  /**
   * Sets seven fields on the verification presenter. None of them depend on each other here, so
   * their order makes no difference within this method.
   */
  private AccountVerificationRequiredPresenter injectAccountVerificationRequiredPresenter(AccountVerificationRequiredPresenter instance) {
    AccountVerificationRequiredPresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    AccountVerificationRequiredPresenter_MembersInjector.injectBasket(instance, basketProvider.get());
    AccountVerificationRequiredPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    AccountVerificationRequiredPresenter_MembersInjector.injectUcRequestVerificationCode(instance, ucRequestVerificationCodeProvider.get());
    AccountVerificationRequiredPresenter_MembersInjector.injectUcCheckMobileValidationState(instance, ucCheckMobileValidationStateProvider.get());
    AccountVerificationRequiredPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AccountVerificationRequiredPresenter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  /**
   * Sets the ActivityBase fields first and then DriverActivity's own fields, following the class
   * hierarchy. A new field on ActivityBase belongs in the first group so every activity type gets
   * it.
   */
  private DriverActivity injectDriverActivity(DriverActivity instance) {
    ActivityBase_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    ActivityBase_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
    ActivityBase_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    ActivityBase_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    ActivityBase_MembersInjector.injectCollectionOrderCache(instance, collectionOrderCacheProvider.get());
    ActivityBase_MembersInjector.injectUcCheckShowCollectionArrival(instance, ucCheckShowCollectionArrivalPromptProvider.get());
    ActivityBase_MembersInjector.injectUcSetCustomerArrival(instance, ucSetCustomerArrivalProvider.get());
    ActivityBase_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    ActivityBase_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    DriverActivity_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    DriverActivity_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    DriverActivity_MembersInjector.injectDriverNotificationCache(instance, driverNotificationCacheProvider.get());
    DriverActivity_MembersInjector.injectUcGetDriverOrders(instance, ucGetDriverOrdersProvider.get());
    DriverActivity_MembersInjector.injectUcRestoreSession(instance, ucRestoreSessionProvider.get());
    // A second get() for the network state observable. It fills DriverActivity's own field, apart
    // from the ActivityBase one above. The two fields hold the same object only if the Provider
    // returns a shared instance.
    DriverActivity_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    DriverActivity_MembersInjector.injectDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
    // The en-route check presenter and the driver orders cache also go to LocationReceiver. Both
    // receivers see the same data only when these Providers hand out shared instances.
    DriverActivity_MembersInjector.injectEnRouteOrderCheckPresenter(instance, enRouteOrderCheckPresenterProvider.get());
    DriverActivity_MembersInjector.injectState(instance, stateProvider.get());
    return instance;
  }

  /**
   * LocationReceiver gets the use case that sends driver locations, the orders cache, and the
   * en-route check presenter. No ActivityBase or fragment-base fields are set here.
   */
  private LocationReceiver injectLocationReceiver(LocationReceiver instance) {
    LocationReceiver_MembersInjector.injectUcUpdateDriverLocation(instance, ucUpdateDriverLocationProvider.get());
    LocationReceiver_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    LocationReceiver_MembersInjector.injectEnRouteOrderCheckPresenter(instance, enRouteOrderCheckPresenterProvider.get());
    return instance;
  }

  /**
   * Every driver fragment method starts with the YMSFragmentBase field, the order update
   * presenter, and then sets the fields of its own class. A new driver fragment should follow the
   * same two steps.
   */
  private DriverUnableToDeliverFragment injectDriverUnableToDeliverFragment(DriverUnableToDeliverFragment instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
    DriverUnableToDeliverFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    return instance;
  }

  /**
   * The order list fragment is the only fragment here that receives logout and end-shift use
   * cases, along with the order update use case.
   */
  private DriverOrderListFragment injectDriverOrderListFragment(DriverOrderListFragment instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
    DriverOrderListFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    DriverOrderListFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    DriverOrderListFragment_MembersInjector.injectDriverNotificationCache(instance, driverNotificationCacheProvider.get());
    DriverOrderListFragment_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    DriverOrderListFragment_MembersInjector.injectUcUserLogout(instance, ucUserLogoutProvider.get());
    DriverOrderListFragment_MembersInjector.injectUpdateDriverOrder(instance, ucUpdateDriverOrderProvider.get());
    DriverOrderListFragment_MembersInjector.injectUcEndDriverShift(instance, ucEndDriverShiftProvider.get());
    return instance;
  }

  private DriverCashOwedFragment injectDriverCashOwedFragment(DriverCashOwedFragment instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
    DriverCashOwedFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    return instance;
  }

  /**
   * The details fragment and the notes fragment get overlapping caches (orders, notes, app
   * settings, age proof), but each one's set comes from its own get() calls.
   */
  private DriverOrderDetailsFragment injectDriverOrderDetailsFragment(DriverOrderDetailsFragment instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
    DriverOrderDetailsFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    DriverOrderDetailsFragment_MembersInjector.injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
    DriverOrderDetailsFragment_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    DriverOrderDetailsFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    DriverOrderDetailsFragment_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
    DriverOrderDetailsFragment_MembersInjector.injectDriverOrderNotesCache(instance, driverOrderNotesCacheProvider.get());
    DriverOrderDetailsFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    return instance;
  }

  private DriverOrderNotesFragment injectDriverOrderNotesFragment(DriverOrderNotesFragment instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
    DriverOrderNotesFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    DriverOrderNotesFragment_MembersInjector.injectDriverOrderNotesCache(instance, driverOrderNotesCacheProvider.get());
    DriverOrderNotesFragment_MembersInjector.injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
    DriverOrderNotesFragment_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    DriverOrderNotesFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    DriverOrderNotesFragment_MembersInjector.injectUpdateDriverOrder(instance, ucUpdateDriverOrderProvider.get());
    DriverOrderNotesFragment_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
    return instance;
  }

  private DriverTipsFragment injectDriverTipsFragment(DriverTipsFragment instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
    DriverTipsFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    // The tips fragment gets both the driver orders cache and the general OrdersCache, plus the
    // use case that fetches driver orders.
    DriverTipsFragment_MembersInjector.injectGetDriverOrders(instance, ucGetDriverOrdersProvider.get());
    DriverTipsFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    return instance;
  }

  private QuantityUpdateFragment injectQuantityUpdateFragment(QuantityUpdateFragment instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
    QuantityUpdateFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    QuantityUpdateFragment_MembersInjector.injectDriverOrderNotesCache(instance, driverOrderNotesCacheProvider.get());
    return instance;
  }

  /**
   * RefundOptionsDialog gets only StyleConstants. It does not go through the YMSFragmentBase step,
   * so it holds no order update presenter from this class.
   */
  private RefundOptionsDialog injectRefundOptionsDialog(RefundOptionsDialog instance) {
    RefundOptionsDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    return instance;
  }

  /**
   * The toolbar presenter needs only the user details cache.
   */
  private DriverToolbarPresenter injectDriverToolbarPresenter(DriverToolbarPresenter instance) {
    DriverToolbarPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * The location updates presenter needs only the driver location updates cache.
   */
  private LocationUpdatesPresenter injectLocationUpdatesPresenter(LocationUpdatesPresenter instance) {
    LocationUpdatesPresenter_MembersInjector.injectDriverLocationUpdatesCache(instance, driverLocationUpdatesCacheProvider.get());
    return instance;
  }

  /**
   * The presenter that the fragment methods above receive through
   * driverOrderUpdatePresenterProvider. This method sets its own dependencies when it is given an
   * instance to fill.
   */
  private DriverOrderUpdatePresenter injectDriverOrderUpdatePresenter(DriverOrderUpdatePresenter instance) {
    DriverOrderUpdatePresenter_MembersInjector.injectUpdateDriverOrder(instance, ucUpdateDriverOrderProvider.get());
    DriverOrderUpdatePresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    DriverOrderUpdatePresenter_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    // Updates that cannot be sent right away go to this delayed provider, which is filled by the
    // method below. Changing what the delayed provider needs means updating that method as well.
    DriverOrderUpdatePresenter_MembersInjector.injectDelayedDriverOrderUpdateProvider(instance, delayedDriverOrderUpdateProvider.get());
    DriverOrderUpdatePresenter_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    return instance;
  }

  /**
   * The delayed provider needs the database helper and Gson. It is injected separately from the
   * presenter above and does not depend on it here.
   */
  private DelayedDriverOrderUpdateProvider injectDelayedDriverOrderUpdateProvider(DelayedDriverOrderUpdateProvider instance) {
    DelayedDriverOrderUpdateProvider_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    DelayedDriverOrderUpdateProvider_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }
}

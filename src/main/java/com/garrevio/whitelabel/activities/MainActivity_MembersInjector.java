/*
 * Populates a MainActivity's injected fields from twenty-eight Providers captured at construction.
 * The constructor and create only store the providers, and injectMembers later resolves them in a
 * fixed sequence. The first nine go to fields set through ActivityBase_MembersInjector, and the
 * rest go to MainActivity fields through the static helpers declared below. Every provider but one
 * is resolved eagerly with get(). The FCM registration use case is instead wrapped by
 * DoubleCheck.lazy and stored as a Lazy, so its object is created only when the activity first
 * asks for it.
 */
package com.garrevio.whitelabel.activities;

import coil.ImageLoader;

import com.facebook.CallbackManager;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.fragments.voucher.CouponPresenter;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.kotlin.promotions.StorePromotionPresenter;
import com.garrevio.whitelabel.logic.usecases.arrival.UCCheckShowCollectionArrivalPrompt;
import com.garrevio.whitelabel.logic.usecases.arrival.UCSetCustomerArrival;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The providers are the injector's only state, so a single injector can populate many MainActivity
 * instances. Each injectMembers call queries every eager provider again, and whether the objects
 * are shared depends on each provider's scope.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * These nine providers feed the fields written through ActivityBase_MembersInjector. The same
   * nine types, in the same order, appear in ImageDetailActivity's injector.
   */
  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<ContextStack<ActivityBase>> contextStackProvider;

  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  /**
   * This provider is read twice per injectMembers call. The first read goes through
   * ActivityBase_MembersInjector, and the second goes through this class's own
   * injectCallbackManager.
   */
  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<CollectionOrderCache> collectionOrderCacheProvider;

  private final Provider<UCCheckShowCollectionArrivalPrompt> ucCheckShowCollectionArrivalProvider;

  private final Provider<UCSetCustomerArrival> ucSetCustomerArrivalProvider;

  private final Provider<IterableManager> iterableManagerProvider;

  private final Provider<PromoterManager> promoterManagerProvider;

  /**
   * From here on, the providers feed fields written directly by this class's helpers rather than
   * through ActivityBase_MembersInjector.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The field this provider fills on MainActivity is also named appStyleProvider, so the name
   * refers to the injected value, not to a javax.inject.Provider.
   */
  private final Provider<AppStyleProvider> appStyleProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<CouponPresenter> couponPresenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<UCBasketClear> ucBasketClearProvider;

  private final Provider<UCBasketGet> ucBasketGetProvider;

  /**
   * This provider is never asked for a value during injection. injectMembers hands it to
   * DoubleCheck.lazy, which defers the get() call until the activity first uses the Lazy.
   */
  private final Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider;

  private final Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider;

  private final Provider<NotificationActionCache> notificationActionCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<RefreshContentPresenter> refreshContentPresenterProvider;

  private final Provider<StorePromotionPresenter> storePromotionPresenterProvider;

  /**
   * The constructor stores all 28 providers without resolving any, so constructing the injector
   * creates none of the dependencies. A null provider goes unnoticed until injectMembers uses it.
   */
  public MainActivity_MembersInjector(
      Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<CollectionOrderCache> collectionOrderCacheProvider,
      Provider<UCCheckShowCollectionArrivalPrompt> ucCheckShowCollectionArrivalProvider,
      Provider<UCSetCustomerArrival> ucSetCustomerArrivalProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<PromoterManager> promoterManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppStyleProvider> appStyleProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider,
      Provider<ItemCache> itemCacheProvider,
      Provider<CouponPresenter> couponPresenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Constants> constantsProvider,
      Provider<UCBasketClear> ucBasketClearProvider,
      Provider<UCBasketGet> ucBasketGetProvider,
      Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider,
      Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider,
      Provider<NotificationActionCache> notificationActionCacheProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<RefreshContentPresenter> refreshContentPresenterProvider,
      Provider<StorePromotionPresenter> storePromotionPresenterProvider) {
    this.progressStackProvider = progressStackProvider;
    this.contextStackProvider = contextStackProvider;
    this.networkStateObservableProvider = networkStateObservableProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.collectionOrderCacheProvider = collectionOrderCacheProvider;
    this.ucCheckShowCollectionArrivalProvider = ucCheckShowCollectionArrivalProvider;
    this.ucSetCustomerArrivalProvider = ucSetCustomerArrivalProvider;
    this.iterableManagerProvider = iterableManagerProvider;
    this.promoterManagerProvider = promoterManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appStyleProvider = appStyleProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.couponPresenterProvider = couponPresenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.constantsProvider = constantsProvider;
    this.ucBasketClearProvider = ucBasketClearProvider;
    this.ucBasketGetProvider = ucBasketGetProvider;
    this.ucUserRegisterFCMProvider = ucUserRegisterFCMProvider;
    this.ucBasketApplyCouponProvider = ucBasketApplyCouponProvider;
    this.notificationActionCacheProvider = notificationActionCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.refreshContentPresenterProvider = refreshContentPresenterProvider;
    this.storePromotionPresenterProvider = storePromotionPresenterProvider;
  }

  /**
   * A static factory that forwards all 28 providers to the constructor in the same order. Each
   * parameter has a distinct Provider type, so a mismatch between this list and the constructor's
   * would not compile.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<CollectionOrderCache> collectionOrderCacheProvider,
      Provider<UCCheckShowCollectionArrivalPrompt> ucCheckShowCollectionArrivalProvider,
      Provider<UCSetCustomerArrival> ucSetCustomerArrivalProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<PromoterManager> promoterManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppStyleProvider> appStyleProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider,
      Provider<ItemCache> itemCacheProvider,
      Provider<CouponPresenter> couponPresenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Constants> constantsProvider,
      Provider<UCBasketClear> ucBasketClearProvider,
      Provider<UCBasketGet> ucBasketGetProvider,
      Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider,
      Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider,
      Provider<NotificationActionCache> notificationActionCacheProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<RefreshContentPresenter> refreshContentPresenterProvider,
      Provider<StorePromotionPresenter> storePromotionPresenterProvider) {
    return new MainActivity_MembersInjector(progressStackProvider, contextStackProvider, networkStateObservableProvider, callbackManagerProvider, collectionOrderCacheProvider, ucCheckShowCollectionArrivalProvider, ucSetCustomerArrivalProvider, iterableManagerProvider, promoterManagerProvider, imageLoaderProvider, appStyleProvider, styleConstantsProvider, businessProfileProvider, userDetailsCacheProvider, storeCacheProvider, basketProvider, itemCacheProvider, couponPresenterProvider, analyticsProvider, constantsProvider, ucBasketClearProvider, ucBasketGetProvider, ucUserRegisterFCMProvider, ucBasketApplyCouponProvider, notificationActionCacheProvider, storeHelperProvider, refreshContentPresenterProvider, storePromotionPresenterProvider);
  }

  /**
   * Resolves and assigns in a fixed order. The nine fields handled by ActivityBase_MembersInjector
   * come first, followed by this class's own fields in the same order as their helpers are
   * declared below. Assignment is sequential, so if a provider's get() throws partway through,
   * every field after it is left as it was.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // These are the same nine steps as in ImageDetailActivity's injector, and they all complete
    // before any MainActivity-specific field is set.
    ActivityBase_MembersInjector.injectProgressStack(instance, progressStackProvider.get());
    ActivityBase_MembersInjector.injectContextStack(instance, contextStackProvider.get());
    ActivityBase_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    ActivityBase_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    ActivityBase_MembersInjector.injectCollectionOrderCache(instance, collectionOrderCacheProvider.get());
    ActivityBase_MembersInjector.injectUcCheckShowCollectionArrival(instance, ucCheckShowCollectionArrivalProvider.get());
    ActivityBase_MembersInjector.injectUcSetCustomerArrival(instance, ucSetCustomerArrivalProvider.get());
    ActivityBase_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    ActivityBase_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    // MainActivity's own fields begin here. Each one is resolved by get() at injection time, so
    // its object exists before injectMembers returns.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppStyleProvider(instance, appStyleProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectCouponPresenter(instance, couponPresenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectUcBasketClear(instance, ucBasketClearProvider.get());
    injectUcBasketGet(instance, ucBasketGetProvider.get());
    // DoubleCheck.lazy wraps the provider instead of calling get(). The use case is created on the
    // first Lazy.get(), and later calls return that same instance. As a result, nothing for FCM
    // registration is built during injection.
    injectUcUserRegisterFCM(instance, DoubleCheck.lazy(ucUserRegisterFCMProvider));
    injectUcBasketApplyCoupon(instance, ucBasketApplyCouponProvider.get());
    injectNotificationActionCache(instance, notificationActionCacheProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    // callbackManagerProvider is asked a second time here, and the result is written through this
    // class's helper after the ActivityBase_MembersInjector write above. Whether the two calls
    // return the same object depends on the provider's scope.
    injectCallbackManager(instance, callbackManagerProvider.get());
    injectRefreshContentPresenter(instance, refreshContentPresenterProvider.get());
    injectStorePromotionPresenter(instance, storePromotionPresenterProvider.get());
  }

  /**
   * Each helper below does exactly one field write. It neither resolves a provider nor checks
   * arguments, so it can be used on its own. A null value is stored as given, and a null instance
   * throws NullPointerException.
   */
  public static void injectImageLoader(MainActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppStyleProvider(MainActivity instance,
      AppStyleProvider appStyleProvider) {
    instance.appStyleProvider = appStyleProvider;
  }

  public static void injectStyleConstants(MainActivity instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectBusinessProfile(MainActivity instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(MainActivity instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStoreCache(MainActivity instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBasket(MainActivity instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectItemCache(MainActivity instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  public static void injectCouponPresenter(MainActivity instance,
      CouponPresenter couponPresenter) {
    instance.couponPresenter = couponPresenter;
  }

  public static void injectAnalytics(MainActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectConstants(MainActivity instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectUcBasketClear(MainActivity instance, UCBasketClear ucBasketClear) {
    instance.ucBasketClear = ucBasketClear;
  }

  public static void injectUcBasketGet(MainActivity instance, UCBasketGet ucBasketGet) {
    instance.ucBasketGet = ucBasketGet;
  }

  /**
   * This helper stores the Lazy wrapper itself rather than a UCUserRegisterFCM. Code in the
   * activity must call get() on the field to reach the use case, and the first such call is where
   * the object is created.
   */
  public static void injectUcUserRegisterFCM(MainActivity instance,
      Lazy<UCUserRegisterFCM> ucUserRegisterFCM) {
    instance.ucUserRegisterFCM = ucUserRegisterFCM;
  }

  public static void injectUcBasketApplyCoupon(MainActivity instance,
      UCBasketApplyCoupon ucBasketApplyCoupon) {
    instance.ucBasketApplyCoupon = ucBasketApplyCoupon;
  }

  public static void injectNotificationActionCache(MainActivity instance,
      NotificationActionCache notificationActionCache) {
    instance.notificationActionCache = notificationActionCache;
  }

  public static void injectStoreHelper(MainActivity instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  /**
   * This helper writes instance.callbackManager as seen from MainActivity. injectMembers calls it
   * after ActivityBase_MembersInjector.injectCallbackManager, so this is the later of the two
   * callback manager writes in a pass.
   */
  public static void injectCallbackManager(MainActivity instance,
      CallbackManager callbackManager) {
    instance.callbackManager = callbackManager;
  }

  public static void injectRefreshContentPresenter(MainActivity instance,
      RefreshContentPresenter refreshContentPresenter) {
    instance.refreshContentPresenter = refreshContentPresenter;
  }

  /**
   * This is the last assignment made by injectMembers. Once it returns, every helper in this class
   * has run once for the instance.
   */
  public static void injectStorePromotionPresenter(MainActivity instance,
      StorePromotionPresenter storePromotionPresenter) {
    instance.storePromotionPresenter = storePromotionPresenter;
  }
}

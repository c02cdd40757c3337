/*
 * Fills the injectable fields of a BackgroundWorkPresenter from twenty-two Dagger providers, one
 * per field. A caller builds the injector with create or the constructor, then calls injectMembers
 * once per presenter instance. injectMembers hands the first nine dependencies over as Lazy
 * wrappers, so their objects are only built when the presenter first calls get on them. The other
 * thirteen are fetched from their providers at once and stored directly. Each field is written by
 * its own static setter, which injectMembers calls in a fixed order and which can also be called
 * on its own.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can be reused for any number of
 * presenters; each injectMembers call writes only to the instance it is given.
 */
public final class BackgroundWorkPresenter_MembersInjector implements MembersInjector<BackgroundWorkPresenter> {
  /**
   * The nine providers from here down to constantsLazyProvider are never called directly;
   * injectMembers wraps each one in a DoubleCheck Lazy before storing it.
   */
  private final Provider<BusinessProfile> businessProfileLazyProvider;

  private final Provider<Basket> basketLazyProvider;

  private final Provider<UCGetBusinessProfile> ucGetBusinessProfileLazyProvider;

  private final Provider<UCRestoreSession> ucRestoreSessionLazyProvider;

  private final Provider<UCGetCategoriesAndItems> ucItemGetCategoriesLazyProvider;

  private final Provider<UCGalleryGet> ucGalleryGetLazyProvider;

  /**
   * Wrapped lazily like its neighbours although its name has no Lazy suffix; the presenter field
   * it fills is typed Lazy<UCUserRegisterFCM>.
   */
  private final Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider;

  private final Provider<UCGetVersionUrl> ucGetVersionUrlLazyProvider;

  private final Provider<Constants> constantsLazyProvider;

  /**
   * From here to the end, providers are called with get during injectMembers, so their objects
   * exist as soon as the presenter is injected.
   */
  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

  private final Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<UCBasketClear> ucBasketClearProvider;

  private final Provider<RefreshContentPresenter> refreshContentPresenterProvider;

  private final Provider<AppStylePresenter> appStylePresenterProvider;

  private final Provider<IterableManager> iterableManagerProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Stores the providers without calling them, so nothing is built here. Every parameter has a
   * distinct generic type, so passing two of them in the wrong order does not compile.
   */
  public BackgroundWorkPresenter_MembersInjector(
      Provider<BusinessProfile> businessProfileLazyProvider,
      Provider<Basket> basketLazyProvider,
      Provider<UCGetBusinessProfile> ucGetBusinessProfileLazyProvider,
      Provider<UCRestoreSession> ucRestoreSessionLazyProvider,
      Provider<UCGetCategoriesAndItems> ucItemGetCategoriesLazyProvider,
      Provider<UCGalleryGet> ucGalleryGetLazyProvider,
      Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider,
      Provider<UCGetVersionUrl> ucGetVersionUrlLazyProvider,
      Provider<Constants> constantsLazyProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<ItemCache> itemCacheProvider,
      Provider<UCBasketClear> ucBasketClearProvider,
      Provider<RefreshContentPresenter> refreshContentPresenterProvider,
      Provider<AppStylePresenter> appStylePresenterProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<SharedPreferences> preferencesProvider) {
    // Assignments only; the fields are final, so the set of providers is fixed for the injector's
    // whole life.
    this.businessProfileLazyProvider = businessProfileLazyProvider;
    this.basketLazyProvider = basketLazyProvider;
    this.ucGetBusinessProfileLazyProvider = ucGetBusinessProfileLazyProvider;
    this.ucRestoreSessionLazyProvider = ucRestoreSessionLazyProvider;
    this.ucItemGetCategoriesLazyProvider = ucItemGetCategoriesLazyProvider;
    this.ucGalleryGetLazyProvider = ucGalleryGetLazyProvider;
    this.ucUserRegisterFCMProvider = ucUserRegisterFCMProvider;
    this.ucGetVersionUrlLazyProvider = ucGetVersionUrlLazyProvider;
    this.constantsLazyProvider = constantsLazyProvider;
    this.networkStateObservableProvider = networkStateObservableProvider;
    this.analyticsProvider = analyticsProvider;
    this.ucMyOrdersGetProvider = ucMyOrdersGetProvider;
    this.ucGetDriverLocationForOrderProvider = ucGetDriverLocationForOrderProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.ucBasketClearProvider = ucBasketClearProvider;
    this.refreshContentPresenterProvider = refreshContentPresenterProvider;
    this.appStylePresenterProvider = appStylePresenterProvider;
    this.iterableManagerProvider = iterableManagerProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor; it adds no caching,
   * so each call returns a new injector.
   */
  public static MembersInjector<BackgroundWorkPresenter> create(
      Provider<BusinessProfile> businessProfileLazyProvider,
      Provider<Basket> basketLazyProvider,
      Provider<UCGetBusinessProfile> ucGetBusinessProfileLazyProvider,
      Provider<UCRestoreSession> ucRestoreSessionLazyProvider,
      Provider<UCGetCategoriesAndItems> ucItemGetCategoriesLazyProvider,
      Provider<UCGalleryGet> ucGalleryGetLazyProvider,
      Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider,
      Provider<UCGetVersionUrl> ucGetVersionUrlLazyProvider,
      Provider<Constants> constantsLazyProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<ItemCache> itemCacheProvider,
      Provider<UCBasketClear> ucBasketClearProvider,
      Provider<RefreshContentPresenter> refreshContentPresenterProvider,
      Provider<AppStylePresenter> appStylePresenterProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<SharedPreferences> preferencesProvider) {
    // The argument order here must match the constructor's parameter list exactly; adding a
    // dependency means extending the field list, the constructor, this call and injectMembers
    // together.
    return new BackgroundWorkPresenter_MembersInjector(businessProfileLazyProvider, basketLazyProvider, ucGetBusinessProfileLazyProvider, ucRestoreSessionLazyProvider, ucItemGetCategoriesLazyProvider, ucGalleryGetLazyProvider, ucUserRegisterFCMProvider, ucGetVersionUrlLazyProvider, constantsLazyProvider, networkStateObservableProvider, analyticsProvider, ucMyOrdersGetProvider, ucGetDriverLocationForOrderProvider, ordersCacheProvider, deliveryLocationCacheProvider, itemCacheProvider, ucBasketClearProvider, refreshContentPresenterProvider, appStylePresenterProvider, iterableManagerProvider, userDetailsCacheProvider, preferencesProvider);
  }

  /**
   * Sets all twenty-two fields in the order they are declared above. If an eager provider throws
   * while building its object, the exception leaves injectMembers, the fields before it are
   * already set and the fields after it keep their previous values.
   */
  @Override
  public void injectMembers(BackgroundWorkPresenter instance) {
    // DoubleCheck.lazy makes a new Lazy on each call, so each presenter gets its own wrapper; the
    // first get on it calls the provider once and later calls return that same object, even across
    // threads. Whether two presenters share one object depends on the provider's own scoping, not
    // on this wrapper.
    injectBusinessProfileLazy(instance, DoubleCheck.lazy(businessProfileLazyProvider));
    injectBasketLazy(instance, DoubleCheck.lazy(basketLazyProvider));
    injectUcGetBusinessProfileLazy(instance, DoubleCheck.lazy(ucGetBusinessProfileLazyProvider));
    injectUcRestoreSessionLazy(instance, DoubleCheck.lazy(ucRestoreSessionLazyProvider));
    injectUcItemGetCategoriesLazy(instance, DoubleCheck.lazy(ucItemGetCategoriesLazyProvider));
    injectUcGalleryGetLazy(instance, DoubleCheck.lazy(ucGalleryGetLazyProvider));
    injectUcUserRegisterFCM(instance, DoubleCheck.lazy(ucUserRegisterFCMProvider));
    injectUcGetVersionUrlLazy(instance, DoubleCheck.lazy(ucGetVersionUrlLazyProvider));
    // Last lazy field; constantsLazy is not built at injection time, so reading it costs one
    // provider call the first time only.
    injectConstantsLazy(instance, DoubleCheck.lazy(constantsLazyProvider));
    // Unlike the lines above, get runs now, so a NetworkStateObservable is produced during
    // injection; an unscoped provider would give each presenter a fresh one.
    injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
    injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
    // The three caches are fetched eagerly, so the presenter can read them without a get call; if
    // their providers are scoped, every injected presenter sees the same cache object.
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectUcBasketClear(instance, ucBasketClearProvider.get());
    // RefreshContentPresenter and AppStylePresenter are built eagerly too, so any work done while
    // constructing them happens while this presenter is being injected.
    injectRefreshContentPresenter(instance, refreshContentPresenterProvider.get());
    injectAppStylePresenter(instance, appStylePresenterProvider.get());
    injectIterableManager(instance, iterableManagerProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    // Last field written; if this provider throws, every other field has already been set.
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Each static setter below writes one field straight into the instance with no checks, so the
   * presenter's fields must be reachable from this package and a null argument is stored as is.
   */
  public static void injectBusinessProfileLazy(BackgroundWorkPresenter instance,
      Lazy<BusinessProfile> businessProfileLazy) {
    instance.businessProfileLazy = businessProfileLazy;
  }

  public static void injectBasketLazy(BackgroundWorkPresenter instance,
      Lazy<Basket> basketLazy) {
    instance.basketLazy = basketLazy;
  }

  public static void injectUcGetBusinessProfileLazy(BackgroundWorkPresenter instance,
      Lazy<UCGetBusinessProfile> ucGetBusinessProfileLazy) {
    instance.ucGetBusinessProfileLazy = ucGetBusinessProfileLazy;
  }

  public static void injectUcRestoreSessionLazy(BackgroundWorkPresenter instance,
      Lazy<UCRestoreSession> ucRestoreSessionLazy) {
    instance.ucRestoreSessionLazy = ucRestoreSessionLazy;
  }

  public static void injectUcItemGetCategoriesLazy(BackgroundWorkPresenter instance,
      Lazy<UCGetCategoriesAndItems> ucItemGetCategoriesLazy) {
    instance.ucItemGetCategoriesLazy = ucItemGetCategoriesLazy;
  }

  public static void injectUcGalleryGetLazy(BackgroundWorkPresenter instance,
      Lazy<UCGalleryGet> ucGalleryGetLazy) {
    instance.ucGalleryGetLazy = ucGalleryGetLazy;
  }

  public static void injectUcUserRegisterFCM(BackgroundWorkPresenter instance,
      Lazy<UCUserRegisterFCM> ucUserRegisterFCM) {
    instance.ucUserRegisterFCM = ucUserRegisterFCM;
  }

  public static void injectUcGetVersionUrlLazy(BackgroundWorkPresenter instance,
      Lazy<UCGetVersionUrl> ucGetVersionUrlLazy) {
    instance.ucGetVersionUrlLazy = ucGetVersionUrlLazy;
  }

  public static void injectConstantsLazy(BackgroundWorkPresenter instance,
      Lazy<Constants> constantsLazy) {
    instance.constantsLazy = constantsLazy;
  }

  /**
   * From this setter on the arguments are plain objects, not Lazy wrappers, matching the eager
   * half of injectMembers.
   */
  public static void injectNetworkStateObservable(BackgroundWorkPresenter instance,
      NetworkStateObservable networkStateObservable) {
    instance.networkStateObservable = networkStateObservable;
  }

  public static void injectAnalytics(BackgroundWorkPresenter instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectUcMyOrdersGet(BackgroundWorkPresenter instance,
      UCMyOrdersGet ucMyOrdersGet) {
    instance.ucMyOrdersGet = ucMyOrdersGet;
  }

  public static void injectUcGetDriverLocationForOrder(BackgroundWorkPresenter instance,
      UCGetDriverLocationForOrder ucGetDriverLocationForOrder) {
    instance.ucGetDriverLocationForOrder = ucGetDriverLocationForOrder;
  }

  /**
   * Setters may be called in any order or repeated; a later call simply overwrites the field,
   * which lets a single dependency be replaced after injectMembers.
   */
  public static void injectOrdersCache(BackgroundWorkPresenter instance,
      OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectDeliveryLocationCache(BackgroundWorkPresenter instance,
      DeliveryLocationCache deliveryLocationCache) {
    instance.deliveryLocationCache = deliveryLocationCache;
  }

  public static void injectItemCache(BackgroundWorkPresenter instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  public static void injectUcBasketClear(BackgroundWorkPresenter instance,
      UCBasketClear ucBasketClear) {
    instance.ucBasketClear = ucBasketClear;
  }

  public static void injectRefreshContentPresenter(BackgroundWorkPresenter instance,
      RefreshContentPresenter refreshContentPresenter) {
    instance.refreshContentPresenter = refreshContentPresenter;
  }

  public static void injectAppStylePresenter(BackgroundWorkPresenter instance,
      AppStylePresenter appStylePresenter) {
    instance.appStylePresenter = appStylePresenter;
  }

  public static void injectIterableManager(BackgroundWorkPresenter instance,
      IterableManager iterableManager) {
    instance.iterableManager = iterableManager;
  }

  public static void injectUserDetailsCache(BackgroundWorkPresenter instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  /**
   * Takes whatever SharedPreferences instance the provider returned; which preferences it holds is
   * decided by that binding, not here.
   */
  public static void injectPreferences(BackgroundWorkPresenter instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}

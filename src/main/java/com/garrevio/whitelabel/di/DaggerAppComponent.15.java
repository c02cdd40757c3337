package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;

import coil.ImageLoader;

import com.facebook.CallbackManager;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ImageDetailActivity;
import com.garrevio.whitelabel.activities.ImageDetailActivity_ImageDetailFragment_MembersInjector;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.MapFragment;
import com.garrevio.whitelabel.fragments.MapFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.about.AboutFragment;
import com.garrevio.whitelabel.fragments.about.AboutFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.SteppedOptionsFragment;
import com.garrevio.whitelabel.fragments.complexitem.SteppedOptionsFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.gallery.GalleryCategoryFragment;
import com.garrevio.whitelabel.fragments.gallery.GalleryCategoryFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.gallery.GalleryImagesFragment;
import com.garrevio.whitelabel.fragments.gallery.GalleryImagesFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;
import com.garrevio.whitelabel.fragments.pastorders.LoginForAccountFragment;
import com.garrevio.whitelabel.fragments.pastorders.LoginForAccountFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.MyOrdersFragment;
import com.garrevio.whitelabel.fragments.pastorders.MyOrdersFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDetailsFragment;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDetailsFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDetailsProvider;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDetailsProvider_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDialog;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.fragments.refer.ReferFriendInfoFragment;
import com.garrevio.whitelabel.fragments.refer.ReferFriendInfoFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidaysFragment;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidaysFragment_MembersInjector;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMe;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeConsumerOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.gallery.GalleryData;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.ViewModelFactory;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;

import javax.inject.Provider;

/*
 * The private helpers below inject dependencies into various fragments, activities, dialogs
 * and providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every Provider field must be assigned before any inject method runs; a field still null throws
   * NullPointerException on its first get() and leaves the target half injected, with earlier
   * members set and later ones not.
   */
  private Provider<Analytics> analyticsProvider;

  private Provider<AppStyleProvider> appStyleProvider;

  private Provider<Basket> basketProvider;

  private Provider<BusinessProfile> businessProfileProvider;

  private Provider<CallbackManager> callbackManagerProvider;

  private Provider<CollectionOrderCache> collectionOrderCacheProvider;

  private Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  private Provider<DriverNotificationCache> driverNotificationCacheProvider;

  private Provider<GalleryData> galleryDataProvider;

  private Provider<ItemCache> itemCacheProvider;

  private Provider<IterableManager> iterableManagerProvider;

  private Provider<MemberSummaryCache> memberSummaryCacheProvider;

  /**
   * This field supplies the OrdersCache; every injectOrdersCache call takes its value from here.
   */
  private Provider<OrdersCache> myOrdersDataProvider;

  private Provider<PromoterManager> promoterManagerProvider;

  /**
   * Supplies the Coil ImageLoader for GalleryImagesFragment, MapFragment and the image detail
   * fragment.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<UCMentionMeConsumerOrder> provideMentionMeConsumerOrderProvider;

  private Provider<UCMentionMe> provideMentionMeProvider;

  /**
   * The ProgressStack goes to OrderCompleteFragment, LoginForAccountFragment,
   * PastOrderDetailsProvider, MyOrdersFragment and SubscriptionHolidaysFragment. Whether they
   * share one stack depends on this binding's scope.
   */
  private Provider<ProgressStack> providesProgressStackProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<StoreCache> storeCacheProvider;

  private Provider<StoreHelper> storeHelperProvider;

  private Provider<StyleConstants> styleConstantsProvider;

  private Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider;

  private Provider<UCAddSubscriptionHoliday> ucAddSubscriptionHolidayProvider;

  private Provider<UCDeleteSubscriptionHoliday> ucDeleteSubscriptionHolidayProvider;

  private Provider<UCGalleryGet> ucGalleryGetProvider;

  private Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;

  private Provider<UCGetPastOrder> ucGetPastOrderProvider;

  private Provider<UCGetSubscriptionHolidays> ucGetSubscriptionHolidaysProvider;

  private Provider<UCItemGetItem> ucItemGetItemProvider;

  private Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

  private Provider<UCMyOrdersRepeatOrder> ucMyOrdersRepeatOrderProvider;

  private Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider;

  private Provider<UCUserLogin> ucUserLoginProvider;

  private Provider<UCUserLogout> ucUserLogoutProvider;

  /**
   * This field supplies the UserDetailsCache passed to every injectUserDetailsCache call.
   */
  private Provider<UserDetailsCache> userDetailsProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Sets every injected member of a SteppedOptionsFragment and returns the same instance so the
   * caller can use the result directly. get() is called once per member on each injection, so
   * whether two fragments share one Basket or ItemCache depends on how those bindings are scoped,
   * not on this method.
   */
  private SteppedOptionsFragment injectSteppedOptionsFragment(
      SteppedOptionsFragment instance) {
    // The FragmentBase member is set before the subclass members, supertype before subtype, and
    // every fragment helper below keeps that order.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SteppedOptionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    SteppedOptionsFragment_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    SteppedOptionsFragment_MembersInjector.injectBasket(instance, basketProvider.get());
    SteppedOptionsFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    SteppedOptionsFragment_MembersInjector.injectUcItemGetItem(instance, ucItemGetItemProvider.get());
    return instance;
  }

  /**
   * Style reaches this screen and MapFragment as an AppStyleProvider, while the other screens that
   * take style get StyleConstants.
   */
  private AboutFragment injectAboutFragment(AboutFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AboutFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AboutFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    AboutFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    AboutFragment_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    AboutFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * The gallery category and gallery images fragments both take GalleryData from
   * galleryDataProvider. Only the category fragment also gets the gallery-fetch use case.
   */
  private GalleryCategoryFragment injectGalleryCategoryFragment(
      GalleryCategoryFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    GalleryCategoryFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    GalleryCategoryFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    GalleryCategoryFragment_MembersInjector.injectGalleryData(instance, galleryDataProvider.get());
    GalleryCategoryFragment_MembersInjector.injectUcGalleryGet(instance, ucGalleryGetProvider.get());
    return instance;
  }

  private GalleryImagesFragment injectGalleryImagesFragment(GalleryImagesFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    GalleryImagesFragment_MembersInjector.injectGalleryData(instance, galleryDataProvider.get());
    GalleryImagesFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    return instance;
  }

  /**
   * OrderCompleteFragment takes the largest set of members here. Its OrdersCache and
   * DeliveryLocationCache come from the same providers MyOrdersFragment uses. Any state the two
   * screens share through them therefore depends on those bindings returning one instance.
   */
  private OrderCompleteFragment injectOrderCompleteFragment(OrderCompleteFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    OrderCompleteFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    OrderCompleteFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    OrderCompleteFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    OrderCompleteFragment_MembersInjector.injectBasket(instance, basketProvider.get());
    OrderCompleteFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    OrderCompleteFragment_MembersInjector.injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    OrderCompleteFragment_MembersInjector.injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
    OrderCompleteFragment_MembersInjector.injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
    OrderCompleteFragment_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    OrderCompleteFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    OrderCompleteFragment_MembersInjector.injectMentionMe(instance, provideMentionMeProvider.get());
    OrderCompleteFragment_MembersInjector.injectMentionMeConsumerOrder(instance, provideMentionMeConsumerOrderProvider.get());
    OrderCompleteFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    OrderCompleteFragment_MembersInjector.injectPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * The callback manager, promoter manager and login use case go only to LoginForAccountFragment.
   */
  private LoginForAccountFragment injectLoginForAccountFragment(
      LoginForAccountFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    LoginForAccountFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    LoginForAccountFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    LoginForAccountFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    LoginForAccountFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    LoginForAccountFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    LoginForAccountFragment_MembersInjector.injectUcUserLogin(instance, ucUserLoginProvider.get());
    LoginForAccountFragment_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    LoginForAccountFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    LoginForAccountFragment_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    LoginForAccountFragment_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    return instance;
  }

  /**
   * ReferFriendInfoFragment is the only target given the member summary cache and the member
   * summary use case.
   */
  private ReferFriendInfoFragment injectReferFriendInfoFragment(
      ReferFriendInfoFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ReferFriendInfoFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    ReferFriendInfoFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    ReferFriendInfoFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    ReferFriendInfoFragment_MembersInjector.injectUcUserGetMemberSummary(instance, ucUserGetMemberSummaryProvider.get());
    ReferFriendInfoFragment_MembersInjector.injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
    ReferFriendInfoFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * PastOrderDetailsFragment takes only the view model factory, OrdersCache and Analytics. The
   * basket and repeat-order use case are not given to it; they go to PastOrderDetailsProvider.
   */
  private PastOrderDetailsFragment injectPastOrderDetailsFragment(
      PastOrderDetailsFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PastOrderDetailsFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    PastOrderDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * A PastOrderDialog has no FragmentBase step, so this component gives it no view model factory;
   * only the three members below are set.
   */
  private PastOrderDialog injectPastOrderDialog(PastOrderDialog instance) {
    PastOrderDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    PastOrderDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    PastOrderDialog_MembersInjector.injectUcGetPastOrder(instance, ucGetPastOrderProvider.get());
    return instance;
  }

  /**
   * PastOrderDetailsProvider has no FragmentBase step either. It takes eleven members, including
   * the basket and repeat-order use case that PastOrderDetailsFragment does not receive.
   */
  private PastOrderDetailsProvider injectPastOrderDetailsProvider(
      PastOrderDetailsProvider instance) {
    PastOrderDetailsProvider_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    PastOrderDetailsProvider_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    PastOrderDetailsProvider_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    PastOrderDetailsProvider_MembersInjector.injectBasket(instance, basketProvider.get());
    PastOrderDetailsProvider_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PastOrderDetailsProvider_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    PastOrderDetailsProvider_MembersInjector.injectUcMyOrdersRepeatOrder(instance, ucMyOrdersRepeatOrderProvider.get());
    // The credit-decision use case comes from calling getUCProcessCreditDecision() at injection
    // time rather than from a stored Provider field, so each PastOrderDetailsProvider receives
    // whatever that method returns at that moment.
    PastOrderDetailsProvider_MembersInjector.injectUcProcessCreditDecision(instance, getUCProcessCreditDecision());
    PastOrderDetailsProvider_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    PastOrderDetailsProvider_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    PastOrderDetailsProvider_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    return instance;
  }

  private MapFragment injectMapFragment(MapFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MapFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    MapFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    MapFragment_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    MapFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    MapFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    MapFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    return instance;
  }

  /**
   * The image detail fragment takes only the image loader, from the same provider used by
   * GalleryImagesFragment and MapFragment. With no FragmentBase step, it gets no view model
   * factory.
   */
  private ImageDetailActivity.ImageDetailFragment injectImageDetailFragment(
      ImageDetailActivity.ImageDetailFragment instance) {
    ImageDetailActivity_ImageDetailFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    return instance;
  }

  /**
   * MyOrdersFragment is the only target given the collection order cache, the driver notification
   * cache and the logout use case.
   */
  private MyOrdersFragment injectMyOrdersFragment(MyOrdersFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MyOrdersFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    MyOrdersFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    MyOrdersFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    MyOrdersFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    MyOrdersFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    MyOrdersFragment_MembersInjector.injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    MyOrdersFragment_MembersInjector.injectCollectionOrderCache(instance, collectionOrderCacheProvider.get());
    MyOrdersFragment_MembersInjector.injectDriverNotificationCache(instance, driverNotificationCacheProvider.get());
    MyOrdersFragment_MembersInjector.injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
    MyOrdersFragment_MembersInjector.injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
    MyOrdersFragment_MembersInjector.injectUcUserLogout(instance, ucUserLogoutProvider.get());
    return instance;
  }

  /**
   * Only this fragment receives the subscription holiday cache and its get, add and delete use
   * cases. It is the single place in this component where they are supplied.
   */
  private SubscriptionHolidaysFragment injectSubscriptionHolidaysFragment(
      SubscriptionHolidaysFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SubscriptionHolidaysFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    SubscriptionHolidaysFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    SubscriptionHolidaysFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    SubscriptionHolidaysFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    SubscriptionHolidaysFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    SubscriptionHolidaysFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    SubscriptionHolidaysFragment_MembersInjector.injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
    SubscriptionHolidaysFragment_MembersInjector.injectUcGetSubscriptionHolidays(instance, ucGetSubscriptionHolidaysProvider.get());
    SubscriptionHolidaysFragment_MembersInjector.injectUcAddSubscriptionHoliday(instance, ucAddSubscriptionHolidayProvider.get());
    SubscriptionHolidaysFragment_MembersInjector.injectUcDeleteSubscriptionHoliday(instance, ucDeleteSubscriptionHolidayProvider.get());
    return instance;
  }
}

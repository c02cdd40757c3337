package com.garrevio.whitelabel.di;

import coil.ImageLoader;

import com.facebook.CallbackManager;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.ForgetPasswordFragment;
import com.garrevio.whitelabel.fragments.ForgetPasswordFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.accountverification.AccountVerificationRequiredPresenter;
import com.garrevio.whitelabel.fragments.appupdate.AppUpdateFragment;
import com.garrevio.whitelabel.fragments.appupdate.AppUpdateFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.DeliveryAddressFragment;
import com.garrevio.whitelabel.fragments.checkout.DeliveryAddressFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.LoginForCheckoutFragment;
import com.garrevio.whitelabel.fragments.checkout.LoginForCheckoutFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.UserDetailsFragment;
import com.garrevio.whitelabel.fragments.checkout.UserDetailsFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.complexitem.ComplexItemFragment;
import com.garrevio.whitelabel.fragments.complexitem.ComplexItemFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.cuisinepicker.CuisinePickerFragment;
import com.garrevio.whitelabel.fragments.cuisinepicker.CuisinePickerFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.fragments.store.picker.store.StorePickerFragment;
import com.garrevio.whitelabel.fragments.store.picker.store.StorePickerFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.store.picker.store.table.StorePickerFragmentForTable;
import com.garrevio.whitelabel.fragments.store.picker.store.table.StorePickerFragmentForTable_MembersInjector;
import com.garrevio.whitelabel.fragments.voucher.CouponPresenter;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.kotlin.promotions.StorePromotionPresenter;
import com.garrevio.whitelabel.kotlin.promotions.StorePromotionPresenter_MembersInjector;
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryCoupon;
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryCoupon_MembersInjector;
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryRegistration;
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryRegistration_MembersInjector;
import com.garrevio.whitelabel.kotlin.promotions.UCStorePromotionsCheck;
import com.garrevio.whitelabel.kotlin.promotions.UCStorePromotionsCheck_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLine;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPasswordReset;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.ViewModelFactory;

import javax.inject.Provider;

/**
 * Implements AppComponent by keeping one Provider per dependency and copying each provider's
 * result into the members of objects it is handed. Every Provider field must be assigned before
 * any inject method runs. A field that is still null throws NullPointerException on its first
 * get().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each inject method calls get() again on these providers. Whether two injected objects share
   * one instance depends on how each Provider was built, not on anything in this class.
   */
  private Provider<AccountVerificationRequiredPresenter> accountVerificationRequiredPresenterProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<WhitelabelApp> appProvider;

  private Provider<AppStyleProvider> appStyleProvider;

  private Provider<Basket> basketProvider;

  private Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private Provider<BusinessProfile> businessProfileProvider;

  private Provider<CallbackManager> callbackManagerProvider;

  private Provider<Constants> constantsProvider;

  private Provider<CountryDataHelper> countryDataHelperProvider;

  private Provider<CouponPresenter> couponPresenterProvider;

  private Provider<ItemCache> itemCacheProvider;

  private Provider<IterableManager> iterableManagerProvider;

  private Provider<MemberDeliveryAddressesCache> memberDeliveryAddressesCacheProvider;

  private Provider<PromoterManager> promoterManagerProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<ProgressStack> providesProgressStackProvider;

  private Provider<RetailerMembershipCache> retailerMembershipCacheProvider;

  private Provider<Session> sessionProvider;

  private Provider<StoreCache> storeCacheProvider;

  private Provider<StoreHelper> storeHelperProvider;

  private Provider<StyleConstants> styleConstantsProvider;

  private Provider<UCAddressLookUp> ucAddressLookUpProvider;

  private Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider;

  private Provider<UCBasketClear> ucBasketClearProvider;

  private Provider<UCBasketGet> ucBasketGetProvider;

  private Provider<UCBasketRemoveLine> ucBasketRemoveLineProvider;

  private Provider<UCBasketSetAddress> ucBasketSetAddressProvider;

  private Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider;

  private Provider<UCItemGetItem> ucItemGetItemProvider;

  private Provider<UCStorePromotionsCheck> ucStorePromotionsCheckProvider;

  private Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

  private Provider<UCUserLogin> ucUserLoginProvider;

  private Provider<UCUserLogout> ucUserLogoutProvider;

  private Provider<UCUserPasswordReset> ucUserPasswordResetProvider;

  private Provider<UCUserSetLocation> ucUserSetLocationProvider;

  /**
   * Despite the field name, this supplies UserDetailsCache. It is the value passed to every
   * injectUserDetailsCache call below.
   */
  private Provider<UserDetailsCache> userDetailsProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Fills the members of an existing store picker in place and returns the same instance, so a
   * caller can create, inject and use it in one expression. Nothing here creates the fragment. The
   * member order here only sets the order of the get() calls.
   */
  private StorePickerFragment injectStorePickerFragment(StorePickerFragment instance) {
    StorePickerFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    StorePickerFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    StorePickerFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    StorePickerFragment_MembersInjector.injectBasket(instance, basketProvider.get());
    StorePickerFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    StorePickerFragment_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    StorePickerFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    StorePickerFragment_MembersInjector.injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
    StorePickerFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    StorePickerFragment_MembersInjector.injectUcBasketClear(instance, ucBasketClearProvider.get());
    StorePickerFragment_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    StorePickerFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    StorePickerFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Shares most members with injectStorePickerFragment. This variant also receives UCBasketGet and
   * UCUserSetLocation, but not StoreHelper or Analytics. A change to either list has to match the
   * setters that StorePickerFragmentForTable_MembersInjector exposes.
   */
  private StorePickerFragmentForTable injectStorePickerFragmentForTable(
      StorePickerFragmentForTable instance) {
    StorePickerFragmentForTable_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectUcBasketGet(instance, ucBasketGetProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectUcBasketClear(instance, ucBasketClearProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectBasket(instance, basketProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    return instance;
  }

  /**
   * The only member is UCStorePromotionsCheck, taken straight from its Provider. The presenter
   * gets whatever object that Provider returns, which this method does not route through
   * injectUCStorePromotionsCheck.
   */
  private StorePromotionPresenter injectStorePromotionPresenter(StorePromotionPresenter instance) {
    StorePromotionPresenter_MembersInjector.injectUcStorePromotionsCheck(instance, ucStorePromotionsCheckProvider.get());
    return instance;
  }

  /**
   * The basket, user details and basket user details given here come from the same providers the
   * checkout fragments use. Provider scoping therefore decides whether this check and those
   * screens see one shared state.
   */
  private UCStorePromotionsCheck injectUCStorePromotionsCheck(UCStorePromotionsCheck instance) {
    UCStorePromotionsCheck_MembersInjector.injectBasket(instance, basketProvider.get());
    UCStorePromotionsCheck_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCStorePromotionsCheck_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    return instance;
  }

  /**
   * Besides the basket, session, membership, user and store data, this receives the application
   * object through appProvider. That is the only use of appProvider in the methods shown.
   */
  private UCFreeDeliveryRegistration injectUCFreeDeliveryRegistration(
      UCFreeDeliveryRegistration instance) {
    UCFreeDeliveryRegistration_MembersInjector.injectSession(instance, sessionProvider.get());
    UCFreeDeliveryRegistration_MembersInjector.injectBasket(instance, basketProvider.get());
    UCFreeDeliveryRegistration_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    UCFreeDeliveryRegistration_MembersInjector.injectRetailerMembershipCache(instance, retailerMembershipCacheProvider.get());
    UCFreeDeliveryRegistration_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCFreeDeliveryRegistration_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCFreeDeliveryRegistration_MembersInjector.injectApp(instance, appProvider.get());
    UCFreeDeliveryRegistration_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  /**
   * Needs only the basket and its user-details cache. Any new member has to be added both here and
   * in UCFreeDeliveryCoupon_MembersInjector.
   */
  private UCFreeDeliveryCoupon injectUCFreeDeliveryCoupon(UCFreeDeliveryCoupon instance) {
    UCFreeDeliveryCoupon_MembersInjector.injectBasket(instance, basketProvider.get());
    UCFreeDeliveryCoupon_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    return instance;
  }

  /**
   * Gets four members and no ViewModelFactory, because FragmentBase_MembersInjector is not called
   * for this fragment.
   */
  private CuisinePickerFragment injectCuisinePickerFragment(CuisinePickerFragment instance) {
    CuisinePickerFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    CuisinePickerFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    CuisinePickerFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    CuisinePickerFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    return instance;
  }

  /**
   * The ViewModelFactory member declared on FragmentBase is set before the fragment's own members.
   * This follows the supertype-first order of member injection, and every fragment below that
   * calls FragmentBase_MembersInjector keeps the same order.
   */
  private AppUpdateFragment injectAppUpdateFragment(AppUpdateFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AppUpdateFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    return instance;
  }

  /**
   * Injects the delivery address screen with basket, store, user and saved-address data plus the
   * use cases that set the location and the basket address. The progress stack and analytics come
   * from the same providers the other checkout fragments use.
   */
  private DeliveryAddressFragment injectDeliveryAddressFragment(DeliveryAddressFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DeliveryAddressFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    DeliveryAddressFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    DeliveryAddressFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DeliveryAddressFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    DeliveryAddressFragment_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    DeliveryAddressFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    DeliveryAddressFragment_MembersInjector.injectBasket(instance, basketProvider.get());
    // This is the one member taken from getGeocoderWrapper() instead of a Provider field, so each
    // injection gets whatever that method returns at the time of the call.
    DeliveryAddressFragment_MembersInjector.injectGeocoderWrapper(instance, getGeocoderWrapper());
    DeliveryAddressFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    DeliveryAddressFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    DeliveryAddressFragment_MembersInjector.injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
    DeliveryAddressFragment_MembersInjector.injectUcBasketSetAddress(instance, ucBasketSetAddressProvider.get());
    DeliveryAddressFragment_MembersInjector.injectUcGetMemberDeliveryAddresses(instance, ucGetMemberDeliveryAddressesProvider.get());
    DeliveryAddressFragment_MembersInjector.injectAddressesCache(instance, memberDeliveryAddressesCacheProvider.get());
    return instance;
  }

  /**
   * Besides the login use case, this receives the Facebook SDK CallbackManager and the promoter
   * and Iterable managers. All come from their providers at injection time, so replacing one of
   * them only affects fragments injected after the change.
   */
  private LoginForCheckoutFragment injectLoginForCheckoutFragment(LoginForCheckoutFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectBasket(instance, basketProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectUcUserLogin(instance, ucUserLoginProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    return instance;
  }

  /**
   * Password-reset screen. It gets UCUserPasswordReset along with the user and store caches, but
   * no basket or business profile.
   */
  private ForgetPasswordFragment injectForgetPasswordFragment(ForgetPasswordFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ForgetPasswordFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ForgetPasswordFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    ForgetPasswordFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    ForgetPasswordFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    ForgetPasswordFragment_MembersInjector.injectUcUserPasswordReset(instance, ucUserPasswordResetProvider.get());
    return instance;
  }

  /**
   * Gets the most members of any method here: address lookup, logout, basket address, country
   * data, two presenters and the Iterable manager. The presenters come from their own providers,
   * so scoping on those providers decides whether this fragment shares presenter state with other
   * users.
   */
  private UserDetailsFragment injectUserDetailsFragment(UserDetailsFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    UserDetailsFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    UserDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    UserDetailsFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    UserDetailsFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UserDetailsFragment_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    UserDetailsFragment_MembersInjector.injectRetailerMembershipCache(instance, retailerMembershipCacheProvider.get());
    UserDetailsFragment_MembersInjector.injectBasket(instance, basketProvider.get());
    UserDetailsFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    // The setter is named injectAddressLookUp, but the value is UCAddressLookUp from
    // ucAddressLookUpProvider.
    UserDetailsFragment_MembersInjector.injectAddressLookUp(instance, ucAddressLookUpProvider.get());
    UserDetailsFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
    UserDetailsFragment_MembersInjector.injectUcUserLogout(instance, ucUserLogoutProvider.get());
    UserDetailsFragment_MembersInjector.injectUcBasketSetAddress(instance, ucBasketSetAddressProvider.get());
    UserDetailsFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UserDetailsFragment_MembersInjector.injectCountryDataHelper(instance, countryDataHelperProvider.get());
    UserDetailsFragment_MembersInjector.injectAccountVerificationRequiredPresenter(instance, accountVerificationRequiredPresenterProvider.get());
    UserDetailsFragment_MembersInjector.injectCouponPresenter(instance, couponPresenterProvider.get());
    UserDetailsFragment_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    return instance;
  }

  /**
   * Item detail screen. It gets the item lookup, remove-line and change-quantity use cases next to
   * the shared basket and item cache. Those use cases and the cache all come from providers, so
   * edits through them reach whatever basket object basketProvider hands out.
   */
  private ComplexItemFragment injectComplexItemFragment(ComplexItemFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ComplexItemFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    ComplexItemFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    ComplexItemFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ComplexItemFragment_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    ComplexItemFragment_MembersInjector.injectBasket(instance, basketProvider.get());
    ComplexItemFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    ComplexItemFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    ComplexItemFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    ComplexItemFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    ComplexItemFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
    ComplexItemFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    ComplexItemFragment_MembersInjector.injectUcItemGetItem(instance, ucItemGetItemProvider.get());
    ComplexItemFragment_MembersInjector.injectUcBasketRemoveLine(instance, ucBasketRemoveLineProvider.get());
    ComplexItemFragment_MembersInjector.injectUcBasketChangeItemQuantity(instance, ucBasketChangeItemQuantityProvider.get());
    return instance;
  }
}

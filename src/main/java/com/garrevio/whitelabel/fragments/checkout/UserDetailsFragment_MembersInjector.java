/*
 * Fills the eighteen dependency fields of an already-built UserDetailsFragment, one of which is
 * set through the base fragment's injector. Providers are stored at construction and only queried
 * in injectMembers. That method first passes the view-model factory to
 * FragmentBase_MembersInjector's static setter, then calls this class's own setters for the other
 * seventeen fields. Each setter is a plain field assignment, so the fragment's fields hold their
 * prior values until injectMembers runs.
 */
package com.garrevio.whitelabel.fragments.checkout;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.accountverification.AccountVerificationRequiredPresenter;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.voucher.CouponPresenter;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsFragment_MembersInjector implements MembersInjector<UserDetailsFragment> {
  /**
   * No setter in this class fills this value; injectMembers hands it to
   * FragmentBase_MembersInjector.injectViewModelFactory, which is why no injectViewModelFactory
   * exists here.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<RetailerMembershipCache> retailerMembershipCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  /**
   * Named after the field it fills, addressLookUp, rather than the UCAddressLookUp type;
   * injectAddressLookUp follows the field name as well.
   */
  private final Provider<UCAddressLookUp> addressLookUpProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<UCUserLogout> ucUserLogoutProvider;

  private final Provider<UCBasketSetAddress> ucBasketSetAddressProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<CountryDataHelper> countryDataHelperProvider;

  /**
   * Presenters arrive through providers like every other dependency, so each injectMembers call
   * asks the provider again. Whether the fragment receives a new presenter or a shared one depends
   * on how the provider is bound, not on this class.
   */
  private final Provider<AccountVerificationRequiredPresenter> accountVerificationRequiredPresenterProvider;

  private final Provider<CouponPresenter> couponPresenterProvider;

  private final Provider<IterableManager> iterableManagerProvider;

  /**
   * Keeps all eighteen providers without calling them. This parameter order is the one create
   * forwards and injectMembers follows. A null provider is only noticed later, as a
   * NullPointerException in injectMembers.
   */
  public UserDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProgressStack> progressStackProvider, Provider<Analytics> analyticsProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<RetailerMembershipCache> retailerMembershipCacheProvider,
      Provider<Basket> basketProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<UCAddressLookUp> addressLookUpProvider, Provider<Constants> constantsProvider,
      Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<UCBasketSetAddress> ucBasketSetAddressProvider,
      Provider<StoreCache> storeCacheProvider, Provider<CountryDataHelper> countryDataHelperProvider,
      Provider<AccountVerificationRequiredPresenter> accountVerificationRequiredPresenterProvider,
      Provider<CouponPresenter> couponPresenterProvider,
      Provider<IterableManager> iterableManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.progressStackProvider = progressStackProvider;
    this.analyticsProvider = analyticsProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.retailerMembershipCacheProvider = retailerMembershipCacheProvider;
    this.basketProvider = basketProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.addressLookUpProvider = addressLookUpProvider;
    this.constantsProvider = constantsProvider;
    this.ucUserLogoutProvider = ucUserLogoutProvider;
    this.ucBasketSetAddressProvider = ucBasketSetAddressProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.countryDataHelperProvider = countryDataHelperProvider;
    this.accountVerificationRequiredPresenterProvider = accountVerificationRequiredPresenterProvider;
    this.couponPresenterProvider = couponPresenterProvider;
    this.iterableManagerProvider = iterableManagerProvider;
  }

  /**
   * Static factory that passes its eighteen arguments unchanged to the constructor; the distinct
   * type argument of each Provider makes a misordered call a compile error rather than a silent
   * field swap.
   */
  public static MembersInjector<UserDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProgressStack> progressStackProvider, Provider<Analytics> analyticsProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<RetailerMembershipCache> retailerMembershipCacheProvider,
      Provider<Basket> basketProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<UCAddressLookUp> addressLookUpProvider, Provider<Constants> constantsProvider,
      Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<UCBasketSetAddress> ucBasketSetAddressProvider,
      Provider<StoreCache> storeCacheProvider, Provider<CountryDataHelper> countryDataHelperProvider,
      Provider<AccountVerificationRequiredPresenter> accountVerificationRequiredPresenterProvider,
      Provider<CouponPresenter> couponPresenterProvider,
      Provider<IterableManager> iterableManagerProvider) {
    return new UserDetailsFragment_MembersInjector(viewModelFactoryProvider, progressStackProvider, analyticsProvider, styleConstantsProvider, userDetailsCacheProvider, basketUserDetailsCacheProvider, retailerMembershipCacheProvider, basketProvider, businessProfileProvider, addressLookUpProvider, constantsProvider, ucUserLogoutProvider, ucBasketSetAddressProvider, storeCacheProvider, countryDataHelperProvider, accountVerificationRequiredPresenterProvider, couponPresenterProvider, iterableManagerProvider);
  }

  /**
   * Takes one value from each provider per call, in declaration order, and assigns it right away.
   * A provider that throws leaves the fields before it set and the ones after it unchanged.
   * Calling this twice on the same fragment asks every provider again and overwrites all eighteen
   * fields.
   */
  @Override
  public void injectMembers(UserDetailsFragment instance) {
    // The base-level member is written first, before any field that belongs to the fragment
    // itself.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectRetailerMembershipCache(instance, retailerMembershipCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectAddressLookUp(instance, addressLookUpProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectUcUserLogout(instance, ucUserLogoutProvider.get());
    injectUcBasketSetAddress(instance, ucBasketSetAddressProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectCountryDataHelper(instance, countryDataHelperProvider.get());
    injectAccountVerificationRequiredPresenter(instance, accountVerificationRequiredPresenterProvider.get());
    injectCouponPresenter(instance, couponPresenterProvider.get());
    // Last step: once this returns, all eighteen fields hold the values their providers gave for
    // this call.
    injectIterableManager(instance, iterableManagerProvider.get());
  }

  /**
   * Each setter below writes its argument straight into the same-named field of the fragment, null
   * included. Because the write comes from this package, those fields must be at least
   * package-visible.
   */
  public static void injectProgressStack(UserDetailsFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectAnalytics(UserDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectStyleConstants(UserDetailsFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectUserDetailsCache(UserDetailsFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBasketUserDetailsCache(UserDetailsFragment instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  public static void injectRetailerMembershipCache(UserDetailsFragment instance,
      RetailerMembershipCache retailerMembershipCache) {
    instance.retailerMembershipCache = retailerMembershipCache;
  }

  public static void injectBasket(UserDetailsFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectBusinessProfile(UserDetailsFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectAddressLookUp(UserDetailsFragment instance,
      UCAddressLookUp addressLookUp) {
    instance.addressLookUp = addressLookUp;
  }

  public static void injectConstants(UserDetailsFragment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectUcUserLogout(UserDetailsFragment instance,
      UCUserLogout ucUserLogout) {
    instance.ucUserLogout = ucUserLogout;
  }

  public static void injectUcBasketSetAddress(UserDetailsFragment instance,
      UCBasketSetAddress ucBasketSetAddress) {
    instance.ucBasketSetAddress = ucBasketSetAddress;
  }

  public static void injectStoreCache(UserDetailsFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectCountryDataHelper(UserDetailsFragment instance,
      CountryDataHelper countryDataHelper) {
    instance.countryDataHelper = countryDataHelper;
  }

  /**
   * Public and static like the other setters, so this presenter can be placed on a fragment
   * directly, without injectMembers or a provider.
   */
  public static void injectAccountVerificationRequiredPresenter(
      UserDetailsFragment instance,
      AccountVerificationRequiredPresenter accountVerificationRequiredPresenter) {
    instance.accountVerificationRequiredPresenter = accountVerificationRequiredPresenter;
  }

  public static void injectCouponPresenter(UserDetailsFragment instance,
      CouponPresenter couponPresenter) {
    instance.couponPresenter = couponPresenter;
  }

  public static void injectIterableManager(UserDetailsFragment instance,
      IterableManager iterableManager) {
    instance.iterableManager = iterableManager;
  }
}

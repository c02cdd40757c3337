/*
 * Sets the thirteen dependency Providers' values into a BillingAddressFragment: the view model
 * factory, business and store data, the basket and user detail caches, constants, analytics,
 * navigation and country helpers, the progress stack, and two use cases. create and the
 * constructor only store the Providers. injectMembers first passes the view model factory to the
 * injectors of the two ancestor types, FragmentBase and BaseFragment, and then sets the fragment's
 * own eleven fields through its static setters. Every value comes from a fresh get call at
 * injection time, and each setter is a plain, unchecked field assignment.
 */
package com.garrevio.whitelabel.kotlin.billing;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.PaymentNavigationHelper;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.kotlin.base.BaseFragment_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingAddressFragment_MembersInjector implements MembersInjector<BillingAddressFragment> {
  /**
   * viewModelFactoryProvider is the one Provider not matched by a setter in this class; its value
   * is only passed to the ancestor injectors.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<CountryDataHelper> countryDataHelperProvider;

  private final Provider<PaymentNavigationHelper> paymentNavigationHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCCreateSourceOrder> ucCreateSourceOrderProvider;

  private final Provider<UCBasketSetAddress> ucBasketSetAddressProvider;

  /**
   * The thirteen parameters are positional and several share a wrapper shape, so a swap between
   * two Providers of different types fails to compile, but the order must still match create and
   * every caller.
   */
  public BillingAddressFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<CountryDataHelper> countryDataHelperProvider,
      Provider<PaymentNavigationHelper> paymentNavigationHelperProvider,
      Provider<Analytics> analyticsProvider, Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<Constants> constantsProvider, Provider<ProgressStack> progressStackProvider,
      Provider<UCCreateSourceOrder> ucCreateSourceOrderProvider,
      Provider<UCBasketSetAddress> ucBasketSetAddressProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.countryDataHelperProvider = countryDataHelperProvider;
    this.paymentNavigationHelperProvider = paymentNavigationHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.basketProvider = basketProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.constantsProvider = constantsProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucCreateSourceOrderProvider = ucCreateSourceOrderProvider;
    this.ucBasketSetAddressProvider = ucBasketSetAddressProvider;
  }

  public static MembersInjector<BillingAddressFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<CountryDataHelper> countryDataHelperProvider,
      Provider<PaymentNavigationHelper> paymentNavigationHelperProvider,
      Provider<Analytics> analyticsProvider, Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<Constants> constantsProvider, Provider<ProgressStack> progressStackProvider,
      Provider<UCCreateSourceOrder> ucCreateSourceOrderProvider,
      Provider<UCBasketSetAddress> ucBasketSetAddressProvider) {
    return new BillingAddressFragment_MembersInjector(viewModelFactoryProvider, businessProfileProvider, countryDataHelperProvider, paymentNavigationHelperProvider, analyticsProvider, basketProvider, storeCacheProvider, userDetailsCacheProvider, basketUserDetailsCacheProvider, constantsProvider, progressStackProvider, ucCreateSourceOrderProvider, ucBasketSetAddressProvider);
  }

  /**
   * Ancestor fields are set before the fragment's own fields, so by the time any subclass field is
   * written, the inherited view model factory fields are already in place.
   */
  @Override
  public void injectMembers(BillingAddressFragment instance) {
    // FragmentBase_MembersInjector is handed this fragment, so BillingAddressFragment must be
    // assignable to the type its injectViewModelFactory accepts.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // viewModelFactoryProvider.get is called a second time here rather than reusing the first
    // value, so the two ancestor fields get the same object only if the Provider returns a shared
    // instance.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here the eleven subclass fields are set in declaration order, from businessProfile
    // through ucBasketSetAddress; if one get call throws, the earlier fields stay set and the
    // later ones stay unset.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectCountryDataHelper(instance, countryDataHelperProvider.get());
    injectPaymentNavigationHelper(instance, paymentNavigationHelperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // The basket is taken from its Provider at injection time and stored once, so the fragment
    // keeps that same Basket object until it is injected again.
    injectBasket(instance, basketProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectConstants(instance, constantsProvider.get());
    // The progress stack and the two use cases come last, after all the caches and helpers, only
    // because that is the field order; none of the setters reads a field another setter wrote.
    injectProgressStack(instance, progressStackProvider.get());
    injectUcCreateSourceOrder(instance, ucCreateSourceOrderProvider.get());
    injectUcBasketSetAddress(instance, ucBasketSetAddressProvider.get());
  }

  /**
   * Each static setter can be called on its own with a ready object, for example in a test,
   * without building the other twelve Providers.
   */
  public static void injectBusinessProfile(BillingAddressFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectCountryDataHelper(BillingAddressFragment instance,
      CountryDataHelper countryDataHelper) {
    instance.countryDataHelper = countryDataHelper;
  }

  public static void injectPaymentNavigationHelper(BillingAddressFragment instance,
      PaymentNavigationHelper paymentNavigationHelper) {
    instance.paymentNavigationHelper = paymentNavigationHelper;
  }

  public static void injectAnalytics(BillingAddressFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectBasket(BillingAddressFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStoreCache(BillingAddressFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectUserDetailsCache(BillingAddressFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBasketUserDetailsCache(BillingAddressFragment instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  public static void injectConstants(BillingAddressFragment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectProgressStack(BillingAddressFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcCreateSourceOrder(BillingAddressFragment instance,
      UCCreateSourceOrder ucCreateSourceOrder) {
    instance.ucCreateSourceOrder = ucCreateSourceOrder;
  }

  public static void injectUcBasketSetAddress(BillingAddressFragment instance,
      UCBasketSetAddress ucBasketSetAddress) {
    // As with every setter here, the field is written directly, so ucBasketSetAddress must stay
    // non-private and visible within this package.
    instance.ucBasketSetAddress = ucBasketSetAddress;
  }
}

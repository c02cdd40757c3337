/*
 * Fills the dependency fields of an OrderTimeFragment from a fixed set of providers. The injector
 * holds one Provider per dependency, given to the constructor or to the static create factory.
 * When injectMembers runs, it asks each provider for a value and assigns it to the fragment. The
 * view-model factory is set through the base fragment's injector, and the other fields are set
 * through this class's static helpers.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.PaymentNavigationHelper;
import com.garrevio.whitelabel.logic.usecases.UCUpdatePrescriptionPatient;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Works with the javax.inject Provider contract. Whether each get() returns a new or a shared
 * object depends on how that dependency is bound, not on this class.
 */
public final class OrderTimeFragment_MembersInjector implements MembersInjector<OrderTimeFragment> {
  /**
   * Used only for the field owned by the base fragment type.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UCCreateSourceOrder> ucCreateSourceOrderProvider;

  private final Provider<UCUpdatePrescriptionPatient> ucUpdatePrescriptionPatientProvider;

  private final Provider<UCBasketGet> ucBasketGetProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<PaymentNavigationHelper> paymentNavigationHelperProvider;

  /**
   * The fourteen providers are stored as given, with no null checks. Their order must match the
   * parameter order of create.
   */
  public OrderTimeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Basket> basketProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Constants> constantsProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UCCreateSourceOrder> ucCreateSourceOrderProvider,
      Provider<UCUpdatePrescriptionPatient> ucUpdatePrescriptionPatientProvider,
      Provider<UCBasketGet> ucBasketGetProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<PaymentNavigationHelper> paymentNavigationHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.basketProvider = basketProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.progressStackProvider = progressStackProvider;
    this.analyticsProvider = analyticsProvider;
    this.constantsProvider = constantsProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.ucCreateSourceOrderProvider = ucCreateSourceOrderProvider;
    this.ucUpdatePrescriptionPatientProvider = ucUpdatePrescriptionPatientProvider;
    this.ucBasketGetProvider = ucBasketGetProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.paymentNavigationHelperProvider = paymentNavigationHelperProvider;
  }

  /**
   * Static factory that forwards to the constructor in the same parameter order. Swapping two
   * providers of the same type here would not cause a compile error.
   */
  public static MembersInjector<OrderTimeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Basket> basketProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Constants> constantsProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UCCreateSourceOrder> ucCreateSourceOrderProvider,
      Provider<UCUpdatePrescriptionPatient> ucUpdatePrescriptionPatientProvider,
      Provider<UCBasketGet> ucBasketGetProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<PaymentNavigationHelper> paymentNavigationHelperProvider) {
    return new OrderTimeFragment_MembersInjector(viewModelFactoryProvider, basketProvider, businessProfileProvider, storeCacheProvider, progressStackProvider, analyticsProvider, constantsProvider, styleConstantsProvider, ucCreateSourceOrderProvider, ucUpdatePrescriptionPatientProvider, ucBasketGetProvider, userDetailsCacheProvider, basketUserDetailsCacheProvider, paymentNavigationHelperProvider);
  }

  /**
   * Calls get() on each provider once for every fragment injected, so a provider that is not
   * scoped hands out a new instance each time.
   */
  @Override
  public void injectMembers(OrderTimeFragment instance) {
    // The base fragment's field is set first, through that type's own injector, and then this
    // type's fields follow.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The remaining assignments are independent, so their order does not change the result.
    injectBasket(instance, basketProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUcCreateSourceOrder(instance, ucCreateSourceOrderProvider.get());
    injectUcUpdatePrescriptionPatient(instance, ucUpdatePrescriptionPatientProvider.get());
    injectUcBasketGet(instance, ucBasketGetProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectPaymentNavigationHelper(instance, paymentNavigationHelperProvider.get());
  }

  /**
   * The static setters write straight to the fragment's fields, so those fields must be visible
   * from this package.
   */
  public static void injectBasket(OrderTimeFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectBusinessProfile(OrderTimeFragment instance,
      BusinessProfile businessProfile) {
    // Replaces any value already held. Calling injectMembers again resets all fourteen fields.
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(OrderTimeFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectProgressStack(OrderTimeFragment instance, ProgressStack progressStack) {
    // Set like every other field here, with no check on the value.
    instance.progressStack = progressStack;
  }

  public static void injectAnalytics(OrderTimeFragment instance, Analytics analytics) {
    // Each static setter can also be called alone to set one dependency, for example in a test.
    instance.analytics = analytics;
  }

  public static void injectConstants(OrderTimeFragment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectStyleConstants(OrderTimeFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectUcCreateSourceOrder(OrderTimeFragment instance,
      UCCreateSourceOrder ucCreateSourceOrder) {
    // This and the next two setters fill the use-case fields with the values from their providers.
    instance.ucCreateSourceOrder = ucCreateSourceOrder;
  }

  public static void injectUcUpdatePrescriptionPatient(OrderTimeFragment instance,
      UCUpdatePrescriptionPatient ucUpdatePrescriptionPatient) {
    instance.ucUpdatePrescriptionPatient = ucUpdatePrescriptionPatient;
  }

  public static void injectUcBasketGet(OrderTimeFragment instance, UCBasketGet ucBasketGet) {
    instance.ucBasketGet = ucBasketGet;
  }

  public static void injectUserDetailsCache(OrderTimeFragment instance,
      UserDetailsCache userDetailsCache) {
    // This and the next two setters assign the user details cache, the basket user details cache
    // and the payment navigation helper.
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBasketUserDetailsCache(OrderTimeFragment instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  public static void injectPaymentNavigationHelper(OrderTimeFragment instance,
      PaymentNavigationHelper paymentNavigationHelper) {
    instance.paymentNavigationHelper = paymentNavigationHelper;
  }
}

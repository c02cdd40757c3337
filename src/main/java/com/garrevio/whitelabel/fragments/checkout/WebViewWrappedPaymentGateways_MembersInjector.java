/*
 * Fills the ten dependency fields of an existing WebViewWrappedPaymentGateways, one of which is
 * set through the base fragment's injector. Providers are stored at construction. injectMembers
 * resolves them in turn, sending the view-model factory to FragmentBase_MembersInjector and the
 * other nine values to this class's static setters, each a direct field assignment. Nothing is
 * resolved until injectMembers is called on an instance that has already been built.
 */
package com.garrevio.whitelabel.fragments.checkout;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCConfirmPayment;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewWrappedPaymentGateways_MembersInjector implements MembersInjector<WebViewWrappedPaymentGateways> {
  /**
   * Sent through the base injector's setter rather than one declared here, which is why this class
   * has no injectViewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCBasketGet> ucBasketGetProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<UCConfirmPayment> ucConfirmPaymentProvider;

  /**
   * Stores the ten providers without calling any of them, so a missing or null provider surfaces
   * only when injectMembers calls get() on it.
   */
  public WebViewWrappedPaymentGateways_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StoreCache> storeCacheProvider, Provider<Basket> basketProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<ProgressStack> progressStackProvider, Provider<UCBasketGet> ucBasketGetProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<UCConfirmPayment> ucConfirmPaymentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucBasketGetProvider = ucBasketGetProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.ucConfirmPaymentProvider = ucConfirmPaymentProvider;
  }

  /**
   * Passes its ten arguments in the same order to the constructor; since every Provider carries a
   * different type argument, swapping two of them is a compile error.
   */
  public static MembersInjector<WebViewWrappedPaymentGateways> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StoreCache> storeCacheProvider, Provider<Basket> basketProvider,
      Provider<OrdersCache> ordersCacheProvider, Provider<ProgressStack> progressStackProvider,
      Provider<UCBasketGet> ucBasketGetProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider, Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider, Provider<UCConfirmPayment> ucConfirmPaymentProvider) {
    return new WebViewWrappedPaymentGateways_MembersInjector(viewModelFactoryProvider, storeCacheProvider, basketProvider, ordersCacheProvider, progressStackProvider, ucBasketGetProvider, businessProfileProvider, userDetailsCacheProvider, basketUserDetailsCacheProvider, ucConfirmPaymentProvider);
  }

  /**
   * Resolves one value per provider, in field order, and assigns each before asking the next
   * provider. If a get() throws, the fields before it are set and the rest keep their prior
   * values. Repeating the call asks every provider again and overwrites all ten fields.
   */
  @Override
  public void injectMembers(WebViewWrappedPaymentGateways instance) {
    // The base-level member comes first, so it is in place before any field of the gateway
    // fragment itself.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUcBasketGet(instance, ucBasketGetProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    // Written last, so ucConfirmPayment keeps its earlier value if any provider above throws.
    injectUcConfirmPayment(instance, ucConfirmPaymentProvider.get());
  }

  /**
   * Each setter writes its argument into the same-named field as is, null included, and can be
   * called alone to set one field without a provider. Since the assignment comes from this
   * package, the target fields must be at least package-visible.
   */
  public static void injectStoreCache(WebViewWrappedPaymentGateways instance,
      StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBasket(WebViewWrappedPaymentGateways instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectOrdersCache(WebViewWrappedPaymentGateways instance,
      OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectProgressStack(WebViewWrappedPaymentGateways instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcBasketGet(WebViewWrappedPaymentGateways instance,
      UCBasketGet ucBasketGet) {
    instance.ucBasketGet = ucBasketGet;
  }

  public static void injectBusinessProfile(WebViewWrappedPaymentGateways instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(WebViewWrappedPaymentGateways instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBasketUserDetailsCache(WebViewWrappedPaymentGateways instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  public static void injectUcConfirmPayment(WebViewWrappedPaymentGateways instance,
      UCConfirmPayment ucConfirmPayment) {
    instance.ucConfirmPayment = ucConfirmPayment;
  }
}

/*
 * Fills the dependency fields of an existing PaymentPresenter through Dagger's MembersInjector
 * contract. The constructor, or create, stores eight Providers, one for each dependency.
 * injectMembers later takes one value from each provider and passes it to a matching static setter
 * that assigns it straight into the presenter's field. Nothing here builds the presenter, and its
 * fields keep their earlier values until injectMembers runs.
 */
package com.garrevio.whitelabel.fragments.checkout;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.google.UCVerifyCheckoutCom;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentPresenter_MembersInjector implements MembersInjector<PaymentPresenter> {
  /**
   * Kept for the injector's whole life, and get() is only called on it inside injectMembers, so
   * building the injector resolves no dependency.
   */
  private final Provider<Basket> basketProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider;

  private final Provider<UCVerifyCheckoutCom> ucVerifyCheckoutComProvider;

  private final Provider<PaymentNavigationHelper> paymentNavigationHelperProvider;

  /**
   * Stores the eight providers as given without calling any of them, so a null provider only shows
   * up later, as a NullPointerException when injectMembers calls get() on it.
   */
  public PaymentPresenter_MembersInjector(Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider, Provider<OrdersCache> ordersCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider,
      Provider<UCVerifyCheckoutCom> ucVerifyCheckoutComProvider,
      Provider<PaymentNavigationHelper> paymentNavigationHelperProvider) {
    this.basketProvider = basketProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucOrderVerifyPaymentProvider = ucOrderVerifyPaymentProvider;
    this.ucVerifyCheckoutComProvider = ucVerifyCheckoutComProvider;
    this.paymentNavigationHelperProvider = paymentNavigationHelperProvider;
  }

  /**
   * Forwards its arguments in the same order to the constructor and returns the result as the
   * interface type; each Provider has a different type argument, so passing two in swapped
   * positions fails to compile instead of crossing fields.
   */
  public static MembersInjector<PaymentPresenter> create(Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider, Provider<OrdersCache> ordersCacheProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<ProgressStack> progressStackProvider,
      Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider, Provider<UCVerifyCheckoutCom> ucVerifyCheckoutComProvider, Provider<PaymentNavigationHelper> paymentNavigationHelperProvider) {
    return new PaymentPresenter_MembersInjector(basketProvider, storeCacheProvider, ordersCacheProvider, businessProfileProvider, progressStackProvider, ucOrderVerifyPaymentProvider, ucVerifyCheckoutComProvider, paymentNavigationHelperProvider);
  }

  @Override
  public void injectMembers(PaymentPresenter instance) {
    // Each line runs get() before its setter, in the order listed. If a provider throws, the
    // fields above it are already set and those below it keep their old values. A null instance
    // fails here with a NullPointerException inside injectBasket, after basketProvider.get() has
    // already run.
    injectBasket(instance, basketProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUcOrderVerifyPayment(instance, ucOrderVerifyPaymentProvider.get());
    injectUcVerifyCheckoutCom(instance, ucVerifyCheckoutComProvider.get());
    injectPaymentNavigationHelper(instance, paymentNavigationHelperProvider.get());
  }

  /**
   * Each setter assigns its argument as is, null included, so the target field must be visible
   * from this package. A setter can also be called on its own to set one field without any
   * provider.
   */
  public static void injectBasket(PaymentPresenter instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStoreCache(PaymentPresenter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectOrdersCache(PaymentPresenter instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectBusinessProfile(PaymentPresenter instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectProgressStack(PaymentPresenter instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcOrderVerifyPayment(PaymentPresenter instance,
      UCOrderVerifyPayment ucOrderVerifyPayment) {
    instance.ucOrderVerifyPayment = ucOrderVerifyPayment;
  }

  public static void injectUcVerifyCheckoutCom(PaymentPresenter instance,
      UCVerifyCheckoutCom ucVerifyCheckoutCom) {
    instance.ucVerifyCheckoutCom = ucVerifyCheckoutCom;
  }

  public static void injectPaymentNavigationHelper(PaymentPresenter instance,
      PaymentNavigationHelper paymentNavigationHelper) {
    instance.paymentNavigationHelper = paymentNavigationHelper;
  }
}

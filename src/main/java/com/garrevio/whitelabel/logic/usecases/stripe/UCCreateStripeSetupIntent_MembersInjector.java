/*
 * Fills the storeCache, constants and paymentsMethodsCache fields of an existing
 * UCCreateStripeSetupIntent from three stored providers. The constructor and create only keep the
 * providers. Each injectMembers call asks every provider again through get and passes the value to
 * a static inject method. That method writes the field directly, so the fields must stay reachable
 * from this package.
 */
package com.garrevio.whitelabel.logic.usecases.stripe;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.models.payments.PaymentsMethodsCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCCreateStripeSetupIntent_MembersInjector implements MembersInjector<UCCreateStripeSetupIntent> {
  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider;

  /**
   * No provider is checked, so a null one is kept and fails only when injectMembers calls its get.
   */
  public UCCreateStripeSetupIntent_MembersInjector(Provider<StoreCache> storeCacheProvider, Provider<Constants> constantsProvider, Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
    this.constantsProvider = constantsProvider;
    this.paymentsMethodsCacheProvider = paymentsMethodsCacheProvider;
  }

  public static MembersInjector<UCCreateStripeSetupIntent> create(Provider<StoreCache> storeCacheProvider, Provider<Constants> constantsProvider, Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider) {
    return new UCCreateStripeSetupIntent_MembersInjector(storeCacheProvider, constantsProvider, paymentsMethodsCacheProvider);
  }

  @Override
  public void injectMembers(UCCreateStripeSetupIntent instance) {
    // Store cache first, then constants, then the payment methods cache. If a get throws, the
    // fields before it are already set and the rest are untouched.
    injectStoreCache(instance, storeCacheProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectPaymentsMethodsCache(instance, paymentsMethodsCacheProvider.get());
  }

  public static void injectStoreCache(UCCreateStripeSetupIntent instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  /**
   * Plain assignment with no null check, so passing null clears the field.
   */
  public static void injectConstants(UCCreateStripeSetupIntent instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectPaymentsMethodsCache(UCCreateStripeSetupIntent instance, PaymentsMethodsCache paymentsMethodsCache) {
    instance.paymentsMethodsCache = paymentsMethodsCache;
  }
}

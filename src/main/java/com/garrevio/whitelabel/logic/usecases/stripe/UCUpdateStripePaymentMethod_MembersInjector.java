/*
 * Sets the storeCache and paymentsMethodsCache fields of an already built
 * UCUpdateStripePaymentMethod from two stored providers. injectMembers fetches each value through
 * get and passes it to a static inject method, which assigns the field directly.
 */
package com.garrevio.whitelabel.logic.usecases.stripe;

import com.garrevio.whitelabel.models.payments.PaymentsMethodsCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUpdateStripePaymentMethod_MembersInjector implements MembersInjector<UCUpdateStripePaymentMethod> {
  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider;

  public UCUpdateStripePaymentMethod_MembersInjector(Provider<StoreCache> storeCacheProvider, Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
    this.paymentsMethodsCacheProvider = paymentsMethodsCacheProvider;
  }

  public static MembersInjector<UCUpdateStripePaymentMethod> create(Provider<StoreCache> storeCacheProvider, Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider) {
    return new UCUpdateStripePaymentMethod_MembersInjector(storeCacheProvider, paymentsMethodsCacheProvider);
  }

  @Override
  public void injectMembers(UCUpdateStripePaymentMethod instance) {
    // The store cache is assigned first, so if paymentsMethodsCacheProvider.get throws, storeCache
    // has already been replaced.
    injectStoreCache(instance, storeCacheProvider.get());
    injectPaymentsMethodsCache(instance, paymentsMethodsCacheProvider.get());
  }

  public static void injectStoreCache(UCUpdateStripePaymentMethod instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  /**
   * Writes the value as given, including null.
   */
  public static void injectPaymentsMethodsCache(UCUpdateStripePaymentMethod instance, PaymentsMethodsCache paymentsMethodsCache) {
    instance.paymentsMethodsCache = paymentsMethodsCache;
  }
}

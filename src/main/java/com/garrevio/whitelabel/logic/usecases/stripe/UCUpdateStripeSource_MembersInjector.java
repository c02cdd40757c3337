/*
 * Sets the storeCache and paymentsMethodsCache fields of an already built UCUpdateStripeSource
 * from two stored providers. injectMembers fetches each value through get and hands it to a static
 * inject method, which assigns the field directly.
 */
package com.garrevio.whitelabel.logic.usecases.stripe;

import com.garrevio.whitelabel.models.payments.PaymentsMethodsCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUpdateStripeSource_MembersInjector implements MembersInjector<UCUpdateStripeSource> {
  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider;

  public UCUpdateStripeSource_MembersInjector(Provider<StoreCache> storeCacheProvider, Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
    this.paymentsMethodsCacheProvider = paymentsMethodsCacheProvider;
  }

  public static MembersInjector<UCUpdateStripeSource> create(Provider<StoreCache> storeCacheProvider, Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider) {
    return new UCUpdateStripeSource_MembersInjector(storeCacheProvider, paymentsMethodsCacheProvider);
  }

  @Override
  public void injectMembers(UCUpdateStripeSource instance) {
    // The store cache is set before the payment methods cache; a throw from the second get leaves
    // only storeCache updated.
    injectStoreCache(instance, storeCacheProvider.get());
    injectPaymentsMethodsCache(instance, paymentsMethodsCacheProvider.get());
  }

  public static void injectStoreCache(UCUpdateStripeSource instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  /**
   * Writes the value as given, including null.
   */
  public static void injectPaymentsMethodsCache(UCUpdateStripeSource instance, PaymentsMethodsCache paymentsMethodsCache) {
    instance.paymentsMethodsCache = paymentsMethodsCache;
  }
}

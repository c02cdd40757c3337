/*
 * Supplies a StoreCache built by the module from two injected values, Constants and
 * BusinessProfile. get() forwards to provideInstance, which resolves both providers and passes the
 * results to proxyStoreCache. That method calls storeCache and rejects a null return.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_StoreCacheFactory implements Factory<StoreCache> {
  private final AppModule module;

  /**
   * Resolved on every get() and never stored; the factory holds only the provider.
   */
  private final Provider<Constants> constantsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  public AppModule_StoreCacheFactory(AppModule module, Provider<Constants> constantsProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    this.module = module;
    this.constantsProvider = constantsProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  @Override
  public StoreCache get() {
    return provideInstance(module, constantsProvider, businessProfileProvider);
  }

  public static StoreCache provideInstance(AppModule module, Provider<Constants> constantsProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    // constantsProvider.get() runs before businessProfileProvider.get() because Java evaluates
    // arguments from left to right. If either provider throws, storeCache is never called.
    return proxyStoreCache(module, constantsProvider.get(), businessProfileProvider.get());
  }

  public static AppModule_StoreCacheFactory create(AppModule module,
      Provider<Constants> constantsProvider, Provider<BusinessProfile> businessProfileProvider) {
    return new AppModule_StoreCacheFactory(module, constantsProvider, businessProfileProvider);
  }

  public static StoreCache proxyStoreCache(AppModule instance, Constants constants, BusinessProfile businessProfile) {
    // checkNotNull passes a non-null StoreCache through unchanged and throws NullPointerException
    // with this message on null.
    return Preconditions.checkNotNull(instance.storeCache(constants, businessProfile), "Cannot return null from a non-@Nullable @Provides method");
  }
}

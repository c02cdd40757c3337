/*
 * Supplies a RetailerMembershipCache by calling AppModule's retailerMembershipCache on every get()
 * and rejecting a null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_RetailerMembershipCacheFactory
    implements Factory<RetailerMembershipCache> {
  private final AppModule module;

  public AppModule_RetailerMembershipCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RetailerMembershipCache get() {
    return provideInstance(module);
  }

  /**
   * Static form of get(), usable with just a module and no factory instance.
   */
  public static RetailerMembershipCache provideInstance(AppModule module) {
    return proxyRetailerMembershipCache(module);
  }

  public static AppModule_RetailerMembershipCacheFactory create(AppModule module) {
    return new AppModule_RetailerMembershipCacheFactory(module);
  }

  public static RetailerMembershipCache proxyRetailerMembershipCache(AppModule instance) {
    // A null cache throws NullPointerException with the message below. This class holds no cache
    // of its own, so any sharing is up to the module.
    return Preconditions.checkNotNull(
        instance.retailerMembershipCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

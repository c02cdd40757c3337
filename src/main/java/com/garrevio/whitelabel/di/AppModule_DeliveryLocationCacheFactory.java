/*
 * Supplies DeliveryLocationCache objects from AppModule.deliveryLocationCache(), passing through
 * get(), provideInstance and proxyDeliveryLocationCache.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DeliveryLocationCacheFactory
    implements Factory<DeliveryLocationCache> {
  /**
   * Module fixed at construction; every cache this factory returns comes from it.
   */
  private final AppModule module;

  public AppModule_DeliveryLocationCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeliveryLocationCache get() {
    return provideInstance(module);
  }

  public static DeliveryLocationCache provideInstance(AppModule module) {
    return proxyDeliveryLocationCache(module);
  }

  public static AppModule_DeliveryLocationCacheFactory create(AppModule module) {
    return new AppModule_DeliveryLocationCacheFactory(module);
  }

  /**
   * Calls the module on every request and keeps nothing between calls; if the module yields null,
   * checkNotNull throws a NullPointerException instead of returning it.
   */
  public static DeliveryLocationCache proxyDeliveryLocationCache(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.deliveryLocationCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

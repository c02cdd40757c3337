/*
 * Supplies DriverOrdersCache to Dagger from AppModule.driverOrdersCache, with get() forwarding to
 * provideInstance and then to proxyDriverOrdersCache. Each call reaches the module afresh; no copy
 * is kept here.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DriverOrdersCacheFactory implements Factory<DriverOrdersCache> {
  private final AppModule module;

  public AppModule_DriverOrdersCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DriverOrdersCache get() {
    return provideInstance(module);
  }

  public static DriverOrdersCache provideInstance(AppModule module) {
    return proxyDriverOrdersCache(module);
  }

  public static AppModule_DriverOrdersCacheFactory create(AppModule module) {
    return new AppModule_DriverOrdersCacheFactory(module);
  }

  public static DriverOrdersCache proxyDriverOrdersCache(AppModule instance) {
    // A null return is turned into a NullPointerException with this message rather than passed on.
    return Preconditions.checkNotNull(instance.driverOrdersCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Serves DriverNotificationCache instances to Dagger from AppModule.driverNotificationCache. The
 * chain of get, provideInstance and proxyDriverNotificationCache holds no state beyond the module,
 * so whether one cache is shared is decided inside AppModule.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DriverNotificationCacheFactory implements Factory<DriverNotificationCache> {
  private final AppModule module;

  public AppModule_DriverNotificationCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DriverNotificationCache get() {
    return provideInstance(module);
  }

  public static DriverNotificationCache provideInstance(AppModule module) {
    return proxyDriverNotificationCache(module);
  }

  /**
   * Static entry point used to wire this factory; it only wraps the given module and calls nothing
   * on it yet.
   */
  public static AppModule_DriverNotificationCacheFactory create(AppModule module) {
    return new AppModule_DriverNotificationCacheFactory(module);
  }

  public static DriverNotificationCache proxyDriverNotificationCache(AppModule instance) {
    return Preconditions.checkNotNull(instance.driverNotificationCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

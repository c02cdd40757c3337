/*
 * Hands Dagger a DriverLocationUpdatesCache by calling AppModule.driverLocationUpdatesCache with
 * no other inputs. get() goes through provideInstance to proxyDriverLocationUpdatesCache, and no
 * result is kept, so each request calls the module method again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DriverLocationUpdatesCacheFactory implements Factory<DriverLocationUpdatesCache> {
  private final AppModule module;

  public AppModule_DriverLocationUpdatesCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DriverLocationUpdatesCache get() {
    return provideInstance(module);
  }

  public static DriverLocationUpdatesCache provideInstance(AppModule module) {
    return proxyDriverLocationUpdatesCache(module);
  }

  public static AppModule_DriverLocationUpdatesCacheFactory create(AppModule module) {
    return new AppModule_DriverLocationUpdatesCacheFactory(module);
  }

  public static DriverLocationUpdatesCache proxyDriverLocationUpdatesCache(AppModule instance) {
    // A null from the module method makes checkNotNull throw a NullPointerException carrying this
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.driverLocationUpdatesCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a DriverAppSettingsCache to Dagger by asking AppModule.driverAppSettingsCache for one,
 * passing in the WhitelabelApp taken from a Provider. get() runs provideInstance, which resolves
 * the app and hands it to proxyDriverAppSettingsCache, where a null result is refused. Nothing is
 * stored between calls, so every get() repeats the whole path.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DriverAppSettingsCacheFactory implements Factory<DriverAppSettingsCache> {
  private final AppModule module;

  /**
   * Read lazily: the app is fetched only when an instance is requested, not when this factory is
   * built.
   */
  private final Provider<WhitelabelApp> appProvider;

  public AppModule_DriverAppSettingsCacheFactory(AppModule module,
      Provider<WhitelabelApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public DriverAppSettingsCache get() {
    return provideInstance(module, appProvider);
  }

  public static DriverAppSettingsCache provideInstance(AppModule module,
      Provider<WhitelabelApp> appProvider) {
    return proxyDriverAppSettingsCache(module, appProvider.get());
  }

  public static AppModule_DriverAppSettingsCacheFactory create(AppModule module,
      Provider<WhitelabelApp> appProvider) {
    return new AppModule_DriverAppSettingsCacheFactory(module, appProvider);
  }

  public static DriverAppSettingsCache proxyDriverAppSettingsCache(AppModule instance,
      WhitelabelApp app) {
    return Preconditions.checkNotNull(instance.driverAppSettingsCache(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds SharedPreferences from the application object. get() goes through provideInstance, which
 * resolves WhitelabelApp from appProvider, and then through proxySharedPreferences, which calls
 * the module. No result is kept, so repeated get() calls reach appProvider and
 * sharedPreferences(app) each time.
 */
package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.WhitelabelApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<WhitelabelApp> appProvider;

  public AppModule_SharedPreferencesFactory(AppModule module,
      Provider<WhitelabelApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, appProvider);
  }

  public static SharedPreferences provideInstance(AppModule module,
      Provider<WhitelabelApp> appProvider) {
    return proxySharedPreferences(module, appProvider.get());
  }

  public static AppModule_SharedPreferencesFactory create(AppModule module,
      Provider<WhitelabelApp> appProvider) {
    return new AppModule_SharedPreferencesFactory(module, appProvider);
  }

  public static SharedPreferences proxySharedPreferences(AppModule instance, WhitelabelApp app) {
    // A null from the module method is turned into a NullPointerException carrying this message,
    // so dependents never receive null preferences.
    return Preconditions.checkNotNull(instance.sharedPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies Android's ConnectivityManager through AppModule.connectivityManager(), with get()
 * delegating via provideInstance to proxyConnectivityManager.
 */
package com.garrevio.whitelabel.di;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppModule module;

  public AppModule_ConnectivityManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    return provideInstance(module);
  }

  public static ConnectivityManager provideInstance(AppModule module) {
    return proxyConnectivityManager(module);
  }

  public static AppModule_ConnectivityManagerFactory create(AppModule module) {
    return new AppModule_ConnectivityManagerFactory(module);
  }

  /**
   * Nothing is cached, so every get() calls the module again; should the module return null,
   * checkNotNull throws a NullPointerException instead of handing null on.
   */
  public static ConnectivityManager proxyConnectivityManager(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.connectivityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

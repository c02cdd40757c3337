/*
 * Supplies a GeocoderWrapper by passing the WhitelabelApp from appProvider into
 * AppModule.geocoderWrapper. The app is resolved inside provideInstance rather than in the
 * constructor, so the provider is queried only when an instance is requested.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.util.GeocoderWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GeocoderWrapperFactory implements Factory<GeocoderWrapper> {
  private final AppModule module;

  private final Provider<WhitelabelApp> appProvider;

  public AppModule_GeocoderWrapperFactory(AppModule module, Provider<WhitelabelApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public GeocoderWrapper get() {
    return provideInstance(module, appProvider);
  }

  public static GeocoderWrapper provideInstance(AppModule module,
      Provider<WhitelabelApp> appProvider) {
    // appProvider.get runs on every call, so the wrapper is built with whatever app instance that
    // provider supplies at that moment.
    return proxyGeocoderWrapper(module, appProvider.get());
  }

  public static AppModule_GeocoderWrapperFactory create(AppModule module,
      Provider<WhitelabelApp> appProvider) {
    return new AppModule_GeocoderWrapperFactory(module, appProvider);
  }

  public static GeocoderWrapper proxyGeocoderWrapper(AppModule instance, WhitelabelApp app) {
    // A null from geocoderWrapper raises NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(instance.geocoderWrapper(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}

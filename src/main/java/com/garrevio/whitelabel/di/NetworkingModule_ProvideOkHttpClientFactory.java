/*
 * Supplies the OkHttpClient to Dagger by passing the WhitelabelApp from its provider to
 * NetworkingModule.provideOkHttpClient, by way of get(), provideInstance and the null-checking
 * proxy. Each get() builds through the module again rather than reusing a client.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.WhitelabelApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkingModule module;

  private final Provider<WhitelabelApp> appProvider;

  public NetworkingModule_ProvideOkHttpClientFactory(NetworkingModule module,
      Provider<WhitelabelApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, appProvider);
  }

  public static OkHttpClient provideInstance(NetworkingModule module,
      Provider<WhitelabelApp> appProvider) {
    // The app provider is read here, when a client is requested, not when the factory is created.
    return proxyProvideOkHttpClient(module, appProvider.get());
  }

  public static NetworkingModule_ProvideOkHttpClientFactory create(NetworkingModule module,
      Provider<WhitelabelApp> appProvider) {
    return new NetworkingModule_ProvideOkHttpClientFactory(module, appProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetworkingModule instance, WhitelabelApp app) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the Api object for Dagger by fetching a Gson, an OkHttpClient and a Constants from their
 * providers and passing all three to NetworkingModule.provideApi. get() delegates to the static
 * provideInstance, which resolves the providers, and then to proxyProvideApi, which rejects a null
 * result. Each get() repeats the whole sequence and keeps no Api.
 */
package com.garrevio.whitelabel.di;

import com.google.gson.Gson;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.logic.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideApiFactory implements Factory<Api> {
  private final NetworkingModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Constants> constantsProvider;

  /**
   * Only stores the module and the three providers; nothing is fetched until get() is called.
   */
  public NetworkingModule_ProvideApiFactory(NetworkingModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Constants> constantsProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.constantsProvider = constantsProvider;
  }

  @Override
  public Api get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider, constantsProvider);
  }

  public static Api provideInstance(NetworkingModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Constants> constantsProvider) {
    // Providers are resolved in argument order, Gson first, then OkHttpClient, then Constants,
    // each once per Api built. A failure in any of them stops the build before provideApi runs.
    return proxyProvideApi(module, gsonProvider.get(), okHttpClientProvider.get(), constantsProvider.get());
  }

  public static NetworkingModule_ProvideApiFactory create(NetworkingModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Constants> constantsProvider) {
    return new NetworkingModule_ProvideApiFactory(module, gsonProvider, okHttpClientProvider, constantsProvider);
  }

  public static Api proxyProvideApi(NetworkingModule instance, Gson gson,
      OkHttpClient okHttpClient, Constants constants) {
    // Throws NullPointerException with this message if provideApi returns null.
    return Preconditions.checkNotNull(instance.provideApi(gson, okHttpClient, constants), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the Coil ImageLoader for Dagger from the WhitelabelApp and an OkHttpClient. Both are
 * taken from providers when get() is called and passed to NetworkingModule.provideImageLoader. The
 * call path is get(), then provideInstance, then proxyProvideImageLoader, whose null check guards
 * the result. No loader is kept between calls.
 */
package com.garrevio.whitelabel.di;

import coil.ImageLoader;

import com.garrevio.whitelabel.WhitelabelApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final NetworkingModule module;

  private final Provider<WhitelabelApp> appProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Only stores the providers; neither the app nor the client is fetched until get() is called.
   */
  public NetworkingModule_ProvideImageLoaderFactory(NetworkingModule module,
      Provider<WhitelabelApp> appProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageLoader get() {
    return provideInstance(module, appProvider, okHttpClientProvider);
  }

  public static ImageLoader provideInstance(NetworkingModule module,
      Provider<WhitelabelApp> appProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // The app is fetched before the client, and each get() asks both providers again.
    return proxyProvideImageLoader(module, appProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkingModule_ProvideImageLoaderFactory create(NetworkingModule module,
      Provider<WhitelabelApp> appProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkingModule_ProvideImageLoaderFactory(module, appProvider, okHttpClientProvider);
  }

  public static ImageLoader proxyProvideImageLoader(NetworkingModule instance, WhitelabelApp app,
      OkHttpClient okHttpClient) {
    // A null ImageLoader from the module surfaces here as a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideImageLoader(app, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

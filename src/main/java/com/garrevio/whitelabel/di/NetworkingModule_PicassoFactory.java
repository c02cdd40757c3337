/*
 * Supplies a Picasso instance to the dependency graph by resolving the app and the OkHttp client
 * from their providers and passing both to the module's picasso method. Calls flow from get
 * through provideInstance to proxyPicasso. The factory holds no Picasso of its own, so every get
 * call runs the module method again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.WhitelabelApp;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_PicassoFactory implements Factory<Picasso> {
  private final NetworkingModule module;

  private final Provider<WhitelabelApp> appProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Only stores the module and the two providers; nothing is resolved until get runs.
   */
  public NetworkingModule_PicassoFactory(NetworkingModule module,
      Provider<WhitelabelApp> appProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    return provideInstance(module, appProvider, okHttpClientProvider);
  }

  public static Picasso provideInstance(NetworkingModule module,
      Provider<WhitelabelApp> appProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // Java evaluates arguments left to right, so the app provider is asked before the client
    // provider on every call.
    return proxyPicasso(module, appProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Static entry point that builds the factory from the same three inputs as the constructor,
   * again without resolving either provider.
   */
  public static NetworkingModule_PicassoFactory create(NetworkingModule module,
      Provider<WhitelabelApp> appProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkingModule_PicassoFactory(module, appProvider, okHttpClientProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding concrete objects can build Picasso
   * without wrapping them in providers.
   */
  public static Picasso proxyPicasso(NetworkingModule instance, WhitelabelApp app,
      OkHttpClient okHttpClient) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so get never hands out null.
    return Preconditions.checkNotNull(instance.picasso(app, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

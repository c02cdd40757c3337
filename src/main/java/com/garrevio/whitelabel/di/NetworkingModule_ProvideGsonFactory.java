/*
 * Hands Dagger the Gson that NetworkingModule.provideGson returns, with no other inputs; each
 * get() calls the module method again.
 */
package com.garrevio.whitelabel.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * The only state: the module whose provideGson builds the instance.
   */
  private final NetworkingModule module;

  public NetworkingModule_ProvideGsonFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(NetworkingModule module) {
    return proxyProvideGson(module);
  }

  public static NetworkingModule_ProvideGsonFactory create(NetworkingModule module) {
    return new NetworkingModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(NetworkingModule instance) {
    // A null Gson from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a NetworkStateObservable by calling AppModule.networkStateObservable on each get, with
 * no arguments and no stored result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.NetworkStateObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_NetworkStateObservableFactory implements Factory<NetworkStateObservable> {
  /**
   * This single field is all the factory needs, because the module method takes no parameters.
   */
  private final AppModule module;

  public AppModule_NetworkStateObservableFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NetworkStateObservable get() {
    return provideInstance(module);
  }

  public static NetworkStateObservable provideInstance(AppModule module) {
    return proxyNetworkStateObservable(module);
  }

  public static AppModule_NetworkStateObservableFactory create(AppModule module) {
    return new AppModule_NetworkStateObservableFactory(module);
  }

  public static NetworkStateObservable proxyNetworkStateObservable(AppModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.networkStateObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

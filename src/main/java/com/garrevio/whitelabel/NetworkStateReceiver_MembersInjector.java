/*
 * Dagger injector for NetworkStateReceiver: injectMembers fetches an observable from the provider
 * and hands it to the static setter, which the app component can also call directly.
 */
package com.garrevio.whitelabel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkStateReceiver_MembersInjector implements MembersInjector<NetworkStateReceiver> {
  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  public NetworkStateReceiver_MembersInjector(Provider<NetworkStateObservable> networkStateObservableProvider) {
    this.networkStateObservableProvider = networkStateObservableProvider;
  }

  public static MembersInjector<NetworkStateReceiver> create(Provider<NetworkStateObservable> networkStateObservableProvider) {
    return new NetworkStateReceiver_MembersInjector(networkStateObservableProvider);
  }

  @Override
  public void injectMembers(NetworkStateReceiver instance) {
    // The provider is asked on each call, and its scoping decides whether receivers share one
    // observable.
    injectNetworkStateObservable(instance, networkStateObservableProvider.get());
  }

  public static void injectNetworkStateObservable(NetworkStateReceiver instance, NetworkStateObservable networkStateObservable) {
    // Works only because the field is package-private and this class sits in the same package.
    instance.networkStateObservable = networkStateObservable;
  }
}

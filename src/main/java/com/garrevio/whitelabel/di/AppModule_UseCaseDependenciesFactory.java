/*
 * Assembles the UseCaseDependencies bundle from seven inputs: network state, Api, Gson, the
 * ActivityBase context stack, Constants, a Session and the ConnectivityManager. get() passes every
 * provider to provideInstance. That method resolves six of them at once and gives the Session
 * provider over wrapped in a Lazy, then calls the module's useCaseDependencies through the proxy.
 * Because the Session is deferred, it is not created until the code holding the Lazy first calls
 * get() on it. Building the bundle therefore does not require a Session to be obtainable yet.
 */
package com.garrevio.whitelabel.di;

import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.logic.Api;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.Session;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_UseCaseDependenciesFactory implements Factory<UseCaseDependencies> {
  private final AppModule module;

  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ContextStack<ActivityBase>> contextStackProvider;

  private final Provider<Constants> constantsProvider;

  /**
   * Stored as a plain Provider. A Lazy is made from it in provideInstance, so each new
   * UseCaseDependencies gets its own Lazy.
   */
  private final Provider<Session> sessionLazyProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * The constructor only stores the providers and resolves none of them. Resolution waits until
   * get().
   */
  public AppModule_UseCaseDependenciesFactory(AppModule module,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<Api> apiProvider, Provider<Gson> gsonProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<Constants> constantsProvider, Provider<Session> sessionLazyProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.networkStateObservableProvider = networkStateObservableProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.contextStackProvider = contextStackProvider;
    this.constantsProvider = constantsProvider;
    this.sessionLazyProvider = sessionLazyProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public UseCaseDependencies get() {
    // Each get() builds a new UseCaseDependencies, with fresh resolution of the six eager
    // providers and a fresh Lazy for the Session.
    return provideInstance(module, networkStateObservableProvider, apiProvider, gsonProvider, contextStackProvider, constantsProvider, sessionLazyProvider, connectivityManagerProvider);
  }

  public static UseCaseDependencies provideInstance(AppModule module,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<Api> apiProvider, Provider<Gson> gsonProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<Constants> constantsProvider, Provider<Session> sessionLazyProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    // The six eager arguments are resolved left to right, in parameter order. DoubleCheck.lazy
    // instead wraps sessionLazyProvider without calling it. The first get() on that Lazy calls the
    // provider once and caches the Session, and every later get() on the same Lazy returns the
    // cached instance.
    return proxyUseCaseDependencies(module, networkStateObservableProvider.get(), apiProvider.get(), gsonProvider.get(), contextStackProvider.get(), constantsProvider.get(), DoubleCheck.lazy(sessionLazyProvider), connectivityManagerProvider.get());
  }

  public static AppModule_UseCaseDependenciesFactory create(AppModule module,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<Api> apiProvider, Provider<Gson> gsonProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<Constants> constantsProvider, Provider<Session> sessionLazyProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new AppModule_UseCaseDependenciesFactory(module, networkStateObservableProvider, apiProvider, gsonProvider, contextStackProvider, constantsProvider, sessionLazyProvider, connectivityManagerProvider);
  }

  /**
   * Takes already resolved values plus a Lazy<Session>. Callers that use this method directly
   * decide how the Session is deferred.
   */
  public static UseCaseDependencies proxyUseCaseDependencies(AppModule instance,
      NetworkStateObservable networkStateObservable, Api api, Gson gson,
      ContextStack<ActivityBase> contextStack, Constants constants, Lazy<Session> sessionLazy,
      ConnectivityManager connectivityManager) {
    // A null from the module's useCaseDependencies is rejected with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.useCaseDependencies(networkStateObservable, api, gson, contextStack, constants, sessionLazy, connectivityManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

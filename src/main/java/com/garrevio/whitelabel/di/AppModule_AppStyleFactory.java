/*
 * Builds an AppStyleProvider from a Gson instance and the WhitelabelApp by passing both to
 * AppModule.appStyle. The two inputs come from providers held by the factory and are fetched anew
 * on each get() before the module method runs. get() forwards the stored providers to
 * provideInstance, which unwraps them and calls proxyAppStyle.
 */
package com.garrevio.whitelabel.di;

import com.google.gson.Gson;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AppStyleFactory implements Factory<AppStyleProvider> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<WhitelabelApp> applicationProvider;

  public AppModule_AppStyleFactory(
      AppModule module, Provider<Gson> gsonProvider, Provider<WhitelabelApp> applicationProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppStyleProvider get() {
    return provideInstance(module, gsonProvider, applicationProvider);
  }

  public static AppStyleProvider provideInstance(
      AppModule module, Provider<Gson> gsonProvider, Provider<WhitelabelApp> applicationProvider) {
    // gsonProvider is asked before applicationProvider, as Java evaluates arguments left to right;
    // an exception from either means appStyle is never called.
    return proxyAppStyle(module, gsonProvider.get(), applicationProvider.get());
  }

  public static AppModule_AppStyleFactory create(
      AppModule module, Provider<Gson> gsonProvider, Provider<WhitelabelApp> applicationProvider) {
    return new AppModule_AppStyleFactory(module, gsonProvider, applicationProvider);
  }

  public static AppStyleProvider proxyAppStyle(
      AppModule instance, Gson gson, WhitelabelApp application) {
    return Preconditions.checkNotNull(
        instance.appStyle(gson, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a ProgressStack for Dagger from an AppModule and a Provider of WhitelabelApp. Each get()
 * first gets the app from its provider, then passes it to the module's providesProgressStack, and
 * the static proxy rejects a null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.contextstack.ProgressStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesProgressStackFactory implements Factory<ProgressStack> {
  private final AppModule module;

  /**
   * Kept as a Provider rather than an app, so the app is looked up again on every get() instead of
   * once at construction.
   */
  private final Provider<WhitelabelApp> appProvider;

  public AppModule_ProvidesProgressStackFactory(
      AppModule module, Provider<WhitelabelApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ProgressStack get() {
    return provideInstance(module, appProvider);
  }

  public static ProgressStack provideInstance(
      AppModule module, Provider<WhitelabelApp> appProvider) {
    // The app is fetched before the module method runs, so if appProvider.get() throws, the module
    // is never called.
    return proxyProvidesProgressStack(module, appProvider.get());
  }

  public static AppModule_ProvidesProgressStackFactory create(
      AppModule module, Provider<WhitelabelApp> appProvider) {
    return new AppModule_ProvidesProgressStackFactory(module, appProvider);
  }

  public static ProgressStack proxyProvidesProgressStack(
      AppModule instance, WhitelabelApp app) {
    return Preconditions.checkNotNull(
        instance.providesProgressStack(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

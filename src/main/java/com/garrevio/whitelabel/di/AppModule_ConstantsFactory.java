/*
 * Builds Constants from the WhitelabelApp by passing the application to AppModule.constants. The
 * application is taken from appProvider on each get(), then provideInstance hands it with the
 * module to proxyConstants, which calls the module and rejects a null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.WhitelabelApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ConstantsFactory implements Factory<Constants> {
  private final AppModule module;

  private final Provider<WhitelabelApp> appProvider;

  public AppModule_ConstantsFactory(AppModule module, Provider<WhitelabelApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Constants get() {
    return provideInstance(module, appProvider);
  }

  public static Constants provideInstance(
      AppModule module, Provider<WhitelabelApp> appProvider) {
    // The application is resolved before the module call; an exception from appProvider means
    // constants(app) never runs.
    return proxyConstants(module, appProvider.get());
  }

  public static AppModule_ConstantsFactory create(
      AppModule module, Provider<WhitelabelApp> appProvider) {
    return new AppModule_ConstantsFactory(module, appProvider);
  }

  public static Constants proxyConstants(AppModule instance, WhitelabelApp app) {
    return Preconditions.checkNotNull(
        instance.constants(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies StyleConstants from the application object and an AppStyleProvider. get() hands its
 * providers to provideInstance, which resolves both and then calls the module's styleConstants
 * through proxyStyleConstants. The factory caches nothing, so each get() resolves both inputs
 * again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_StyleConstantsFactory implements Factory<StyleConstants> {
  private final AppModule module;

  private final Provider<WhitelabelApp> appProvider;

  /**
   * A Provider of AppStyleProvider, not an AppStyleProvider itself. proxyStyleConstants reuses the
   * name appStyleProvider for the resolved AppStyleProvider value.
   */
  private final Provider<AppStyleProvider> appStyleProvider;

  public AppModule_StyleConstantsFactory(AppModule module, Provider<WhitelabelApp> appProvider,
      Provider<AppStyleProvider> appStyleProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.appStyleProvider = appStyleProvider;
  }

  @Override
  public StyleConstants get() {
    return provideInstance(module, appProvider, appStyleProvider);
  }

  public static StyleConstants provideInstance(AppModule module,
      Provider<WhitelabelApp> appProvider, Provider<AppStyleProvider> appStyleProvider) {
    // appProvider is resolved before appStyleProvider because arguments are evaluated left to
    // right.
    return proxyStyleConstants(module, appProvider.get(), appStyleProvider.get());
  }

  public static AppModule_StyleConstantsFactory create(AppModule module,
      Provider<WhitelabelApp> appProvider, Provider<AppStyleProvider> appStyleProvider) {
    return new AppModule_StyleConstantsFactory(module, appProvider, appStyleProvider);
  }

  public static StyleConstants proxyStyleConstants(AppModule instance, WhitelabelApp app,
      AppStyleProvider appStyleProvider) {
    // A null from styleConstants(app, appStyleProvider) makes checkNotNull throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.styleConstants(app, appStyleProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

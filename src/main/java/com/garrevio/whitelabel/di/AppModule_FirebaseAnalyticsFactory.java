/*
 * Provides Dagger with a FirebaseAnalytics object made by AppModule.firebaseAnalytics from the
 * WhitelabelApp. get() calls provideInstance, which takes the app from its Provider at that moment
 * and hands it to proxyFirebaseAnalytics, where a null result becomes a NullPointerException.
 * Nothing is stored, so every request runs the full path.
 */
package com.garrevio.whitelabel.di;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrevio.whitelabel.WhitelabelApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  private final Provider<WhitelabelApp> appProvider;

  public AppModule_FirebaseAnalyticsFactory(AppModule module,
      Provider<WhitelabelApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideInstance(module, appProvider);
  }

  public static FirebaseAnalytics provideInstance(AppModule module,
      Provider<WhitelabelApp> appProvider) {
    // The app is read here, once per request, before the module method runs.
    return proxyFirebaseAnalytics(module, appProvider.get());
  }

  public static AppModule_FirebaseAnalyticsFactory create(AppModule module,
      Provider<WhitelabelApp> appProvider) {
    return new AppModule_FirebaseAnalyticsFactory(module, appProvider);
  }

  public static FirebaseAnalytics proxyFirebaseAnalytics(AppModule instance, WhitelabelApp app) {
    return Preconditions.checkNotNull(instance.firebaseAnalytics(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an AppsflyerStoreSearchEvent to Dagger by calling
 * AppModule.providesAppsFlyerStoreSearchEvent through the chain get(), provideInstance, proxy
 * method. The result is null-checked on each call and never cached in this factory.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsflyerStoreSearchEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerStoreSearchEventFactory implements Factory<AppsflyerStoreSearchEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerStoreSearchEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsflyerStoreSearchEvent get() {
    return provideInstance(module);
  }

  public static AppsflyerStoreSearchEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerStoreSearchEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerStoreSearchEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerStoreSearchEventFactory(module);
  }

  public static AppsflyerStoreSearchEvent proxyProvidesAppsFlyerStoreSearchEvent(AppModule instance) {
    // Throws NullPointerException with the given message if the module returns null, instead of
    // passing null to the consumer.
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerStoreSearchEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an AppsFlyerSearchEvent to Dagger by forwarding get() through provideInstance to the
 * proxy, which calls AppModule.providesAppsFlyerSearchEvent and null-checks the answer.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerSearchEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerSearchEventFactory implements Factory<AppsFlyerSearchEvent> {
  /**
   * Only state the factory has: set once in the constructor and read on each get().
   */
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerSearchEventFactory(AppModule module) {
    this.module = module;
  }

  /**
   * No result is stored, so every call reaches the module afresh, and sharing one instance is up
   * to AppModule.
   */
  @Override
  public AppsFlyerSearchEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerSearchEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerSearchEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerSearchEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerSearchEventFactory(module);
  }

  public static AppsFlyerSearchEvent proxyProvidesAppsFlyerSearchEvent(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerSearchEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

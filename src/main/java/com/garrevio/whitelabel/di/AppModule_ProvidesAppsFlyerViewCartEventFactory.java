/*
 * Gives Dagger an AppsFlyerViewCartEvent: get() hands the stored module to provideInstance, whose
 * proxy calls AppModule.providesAppsFlyerViewCartEvent and checks the result for null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerViewCartEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerViewCartEventFactory implements Factory<AppsFlyerViewCartEvent> {
  private final AppModule module;

  /**
   * Stores the module as given, so a null module surfaces only as a NullPointerException on the
   * first get().
   */
  public AppModule_ProvidesAppsFlyerViewCartEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerViewCartEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerViewCartEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerViewCartEvent(module);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static AppModule_ProvidesAppsFlyerViewCartEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerViewCartEventFactory(module);
  }

  public static AppsFlyerViewCartEvent proxyProvidesAppsFlyerViewCartEvent(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerViewCartEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

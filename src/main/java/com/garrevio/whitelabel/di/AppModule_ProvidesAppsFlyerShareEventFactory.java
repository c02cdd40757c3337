/*
 * Supplies an AppsFlyerShareEvent to Dagger: get() runs provideInstance and then the proxy, which
 * calls AppModule.providesAppsFlyerShareEvent and refuses a null answer.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerShareEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerShareEventFactory implements Factory<AppsFlyerShareEvent> {
  private final AppModule module;

  /**
   * No null check on the module here, so a null one shows up as a NullPointerException at the
   * first get().
   */
  public AppModule_ProvidesAppsFlyerShareEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerShareEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerShareEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerShareEvent(module);
  }

  /**
   * Static alternative to the constructor.
   */
  public static AppModule_ProvidesAppsFlyerShareEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerShareEventFactory(module);
  }

  public static AppsFlyerShareEvent proxyProvidesAppsFlyerShareEvent(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerShareEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

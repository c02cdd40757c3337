/*
 * Supplies an AppsFlyerViewItemContentEvent to Dagger: get() forwards the stored AppModule through
 * provideInstance to the proxy, which calls providesAppsFlyerViewItemContentEven and rejects a
 * null answer.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerViewItemContentEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerViewItemContentEvenFactory implements Factory<AppsFlyerViewItemContentEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerViewItemContentEvenFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Keeps no result, so each call runs the module method again; any object sharing comes from
   * AppModule.
   */
  @Override
  public AppsFlyerViewItemContentEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerViewItemContentEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerViewItemContentEven(module);
  }

  public static AppModule_ProvidesAppsFlyerViewItemContentEvenFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerViewItemContentEvenFactory(module);
  }

  public static AppsFlyerViewItemContentEvent proxyProvidesAppsFlyerViewItemContentEven(
      AppModule instance) {
    // A null here throws NullPointerException with the message.
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerViewItemContentEven(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

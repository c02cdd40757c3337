/*
 * Hands Dagger an AppsFlyerViewPromotionEvent by sending get() through provideInstance and the
 * proxy method to AppModule.providesAppsFlyerViewPromotionEvent. Each call reaches the module
 * afresh, and the answer is null-checked each time.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerViewPromotionEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerViewPromotionEventFactory implements Factory<AppsFlyerViewPromotionEvent> {
  private final AppModule module;

  /**
   * The module is not null-checked on entry, so a null one fails at the first get().
   */
  public AppModule_ProvidesAppsFlyerViewPromotionEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerViewPromotionEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerViewPromotionEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerViewPromotionEvent(module);
  }

  /**
   * Static alternative to new for wiring code.
   */
  public static AppModule_ProvidesAppsFlyerViewPromotionEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerViewPromotionEventFactory(module);
  }

  public static AppsFlyerViewPromotionEvent proxyProvidesAppsFlyerViewPromotionEvent(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerViewPromotionEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an AppsFlyerUpdateCartEvent to Dagger by routing get() through provideInstance and the
 * proxy method to AppModule.providesAppsFlyerUpdateCartEvent. No result is kept, so each get()
 * calls the module again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerUpdateCartEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerUpdateCartEventFactory implements Factory<AppsFlyerUpdateCartEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerUpdateCartEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerUpdateCartEvent get() {
    return provideInstance(module);
  }

  /**
   * Needs only a module, so it works without a factory instance.
   */
  public static AppsFlyerUpdateCartEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerUpdateCartEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerUpdateCartEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerUpdateCartEventFactory(module);
  }

  public static AppsFlyerUpdateCartEvent proxyProvidesAppsFlyerUpdateCartEvent(AppModule instance) {
    // If the module yields null, this throws NullPointerException with the message rather than
    // handing null on.
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerUpdateCartEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

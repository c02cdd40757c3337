/*
 * Supplies an AppsFlyerSuccessCampaignClickedEvent to Dagger: get() passes the stored AppModule
 * through provideInstance to the proxy, which calls providesAppsFlyerSuccessCampaignClickedEvent
 * and throws rather than return null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerSuccessCampaignClickedEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerSuccessCampaignClickedEventFactory implements Factory<AppsFlyerSuccessCampaignClickedEvent> {
  /**
   * Set once by the constructor and never reassigned; a null value is not caught until get() calls
   * through it.
   */
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerSuccessCampaignClickedEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerSuccessCampaignClickedEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerSuccessCampaignClickedEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerSuccessCampaignClickedEvent(module);
  }

  /**
   * Static form of the constructor, for wiring code that builds factories from a module.
   */
  public static AppModule_ProvidesAppsFlyerSuccessCampaignClickedEventFactory create(
      AppModule module) {
    return new AppModule_ProvidesAppsFlyerSuccessCampaignClickedEventFactory(module);
  }

  public static AppsFlyerSuccessCampaignClickedEvent proxyProvidesAppsFlyerSuccessCampaignClickedEvent(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerSuccessCampaignClickedEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

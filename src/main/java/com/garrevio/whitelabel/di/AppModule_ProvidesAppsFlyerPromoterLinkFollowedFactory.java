/*
 * Supplies AppsFlyerPromoterLinkFollowed objects to Dagger by routing get() through
 * provideInstance and the proxy method to AppModule.providesAppsFlyerPromoterLinkFollowed. The
 * factory keeps only the module and caches no result, so AppModule decides whether callers share
 * one object.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerPromoterLinkFollowed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerPromoterLinkFollowedFactory implements Factory<AppsFlyerPromoterLinkFollowed> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerPromoterLinkFollowedFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerPromoterLinkFollowed get() {
    return provideInstance(module);
  }

  public static AppsFlyerPromoterLinkFollowed provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerPromoterLinkFollowed(module);
  }

  public static AppModule_ProvidesAppsFlyerPromoterLinkFollowedFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerPromoterLinkFollowedFactory(module);
  }

  public static AppsFlyerPromoterLinkFollowed proxyProvidesAppsFlyerPromoterLinkFollowed(
      AppModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so no null reaches an injection site.
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerPromoterLinkFollowed(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

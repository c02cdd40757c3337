/*
 * Hands out DismissedCampaignProvider objects from AppModule.dismissedCampaignProvider(); get()
 * and provideInstance only forward the module to proxyDismissedCampaignProvider.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DismissedCampaignProviderFactory
    implements Factory<DismissedCampaignProvider> {
  private final AppModule module;

  public AppModule_DismissedCampaignProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DismissedCampaignProvider get() {
    return provideInstance(module);
  }

  public static DismissedCampaignProvider provideInstance(AppModule module) {
    return proxyDismissedCampaignProvider(module);
  }

  /**
   * Static creation path taking the same module as the constructor.
   */
  public static AppModule_DismissedCampaignProviderFactory create(AppModule module) {
    return new AppModule_DismissedCampaignProviderFactory(module);
  }

  /**
   * Invokes the module afresh on each call, keeping no instance here, and turns a null result into
   * a NullPointerException with the message below.
   */
  public static DismissedCampaignProvider proxyDismissedCampaignProvider(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.dismissedCampaignProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

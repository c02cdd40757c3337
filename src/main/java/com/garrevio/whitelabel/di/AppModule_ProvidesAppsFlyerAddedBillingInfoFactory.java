/*
 * Supplies an AppsFlyerAddedBillingInfo object from AppModule.providesAppsFlyerAddedBillingInfo,
 * which takes no arguments. The module method is called anew on every get(), so any sharing of one
 * object across injections has to come from the module or from what wraps this factory.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerAddedBillingInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerAddedBillingInfoFactory implements Factory<AppsFlyerAddedBillingInfo> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerAddedBillingInfoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerAddedBillingInfo get() {
    return provideInstance(module);
  }

  public static AppsFlyerAddedBillingInfo provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerAddedBillingInfo(module);
  }

  public static AppModule_ProvidesAppsFlyerAddedBillingInfoFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerAddedBillingInfoFactory(module);
  }

  public static AppsFlyerAddedBillingInfo proxyProvidesAppsFlyerAddedBillingInfo(AppModule instance) {
    // Rejects a null result with a NullPointerException so that no consumer gets a missing
    // billing-info event.
    return Preconditions.checkNotNull(instance.providesAppsFlyerAddedBillingInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

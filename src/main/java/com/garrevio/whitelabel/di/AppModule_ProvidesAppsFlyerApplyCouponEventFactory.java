/*
 * Provides an AppsFlyerApplyCouponEvent through AppModule.providesAppsFlyerApplyCouponEvent. The
 * only state is the module reference set at construction, and every get() goes through
 * provideInstance and the proxy to one module call.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerApplyCouponEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerApplyCouponEventFactory implements Factory<AppsFlyerApplyCouponEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerApplyCouponEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerApplyCouponEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerApplyCouponEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerApplyCouponEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerApplyCouponEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerApplyCouponEventFactory(module);
  }

  public static AppsFlyerApplyCouponEvent proxyProvidesAppsFlyerApplyCouponEvent(
      AppModule instance) {
    // Module results are checked at provision time; a null becomes a NullPointerException with
    // this message and is never handed out.
    return Preconditions.checkNotNull(instance.providesAppsFlyerApplyCouponEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

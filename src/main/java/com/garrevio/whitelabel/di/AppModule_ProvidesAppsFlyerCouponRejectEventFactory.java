/*
 * Provides an AppsFlyerCouponRejectEvent from AppModule.providesAppsFlyerCouponRejectEvent. The
 * factory wraps only the module. Each get() runs provideInstance and then the proxy, making one
 * fresh module call and keeping no result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerCouponRejectEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerCouponRejectEventFactory implements Factory<AppsFlyerCouponRejectEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerCouponRejectEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerCouponRejectEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerCouponRejectEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerCouponRejectEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerCouponRejectEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerCouponRejectEventFactory(module);
  }

  public static AppsFlyerCouponRejectEvent proxyProvidesAppsFlyerCouponRejectEvent(
      AppModule instance) {
    // Stops a null coupon-reject event at provision time with a NullPointerException and this
    // message.
    return Preconditions.checkNotNull(instance.providesAppsFlyerCouponRejectEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

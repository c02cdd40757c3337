/*
 * Supplies a SubscriptionHolidaysCache that needs nothing but the module. get() reaches
 * subscriptionHolidaysCache through provideInstance and the proxy and keeps no copy, so each call
 * asks the module again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_SubscriptionHolidaysCacheFactory implements Factory<SubscriptionHolidaysCache> {
  private final AppModule module;

  public AppModule_SubscriptionHolidaysCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionHolidaysCache get() {
    return provideInstance(module);
  }

  public static SubscriptionHolidaysCache provideInstance(AppModule module) {
    return proxySubscriptionHolidaysCache(module);
  }

  public static AppModule_SubscriptionHolidaysCacheFactory create(AppModule module) {
    return new AppModule_SubscriptionHolidaysCacheFactory(module);
  }

  public static SubscriptionHolidaysCache proxySubscriptionHolidaysCache(AppModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown rather than
    // handing null to dependents.
    return Preconditions.checkNotNull(instance.subscriptionHolidaysCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

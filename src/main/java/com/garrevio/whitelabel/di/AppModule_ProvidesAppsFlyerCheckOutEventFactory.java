/*
 * Provides an AppsFlyerInitiatedCheckOutEvent by delegating to
 * AppModule.providesAppsFlyerCheckOutEvent. Both get() and the static provideInstance end at the
 * same proxy call, and nothing is kept between calls, so reuse is up to the module or to what
 * wraps this factory.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerInitiatedCheckOutEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerCheckOutEventFactory implements Factory<AppsFlyerInitiatedCheckOutEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerCheckOutEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerInitiatedCheckOutEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerInitiatedCheckOutEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerCheckOutEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerCheckOutEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerCheckOutEventFactory(module);
  }

  public static AppsFlyerInitiatedCheckOutEvent proxyProvidesAppsFlyerCheckOutEvent(
      AppModule instance) {
    // checkNotNull converts a null module result into a NullPointerException with this message,
    // failing at provision time.
    return Preconditions.checkNotNull(instance.providesAppsFlyerCheckOutEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

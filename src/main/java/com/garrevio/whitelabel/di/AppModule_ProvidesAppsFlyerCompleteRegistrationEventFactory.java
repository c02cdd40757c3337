/*
 * Provides an AppsFlyerCompleteRegistrationEvent by calling
 * AppModule.providesAppsFlyerCompleteRegistrationEvent, which needs no further dependencies. The
 * module reference is the only state. Every get() calls the module method again, so this factory
 * never hands back a remembered instance by itself.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerCompleteRegistrationEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerCompleteRegistrationEventFactory implements Factory<AppsFlyerCompleteRegistrationEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerCompleteRegistrationEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerCompleteRegistrationEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerCompleteRegistrationEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerCompleteRegistrationEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerCompleteRegistrationEventFactory create(
      AppModule module) {
    return new AppModule_ProvidesAppsFlyerCompleteRegistrationEventFactory(module);
  }

  public static AppsFlyerCompleteRegistrationEvent proxyProvidesAppsFlyerCompleteRegistrationEvent(
      AppModule instance) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of passing the null on.
    return Preconditions.checkNotNull(instance.providesAppsFlyerCompleteRegistrationEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

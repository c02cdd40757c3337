/*
 * Provides an AppsFlyerMentionMeDashboardEvent by calling
 * AppModule.providesAppsFlyerDashboardEvent, with the module as its sole dependency. No instance
 * is stored, so every get() asks the module again, and sharing across injections depends on the
 * module method or on what wraps this factory.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerMentionMeDashboardEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerDashboardEventFactory implements Factory<AppsFlyerMentionMeDashboardEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerDashboardEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerMentionMeDashboardEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerMentionMeDashboardEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerDashboardEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerDashboardEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerDashboardEventFactory(module);
  }

  public static AppsFlyerMentionMeDashboardEvent proxyProvidesAppsFlyerDashboardEvent(
      AppModule instance) {
    // A null returned by providesAppsFlyerDashboardEvent is turned into a NullPointerException
    // here, so no consumer receives null.
    return Preconditions.checkNotNull(instance.providesAppsFlyerDashboardEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

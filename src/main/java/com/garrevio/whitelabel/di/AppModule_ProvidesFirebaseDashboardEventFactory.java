/*
 * Hands out FirebaseMentionMeDashboardEvent objects through Dagger's Factory interface by calling
 * AppModule's providesFirebaseDashboardEvent on every get().
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseMentionMeDashboardEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFirebaseDashboardEventFactory
    implements Factory<FirebaseMentionMeDashboardEvent> {
  /**
   * The constructor stores this without checking it, so a null module fails only at the first
   * get(), with a NullPointerException from the module call.
   */
  private final AppModule module;

  public AppModule_ProvidesFirebaseDashboardEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMentionMeDashboardEvent get() {
    return provideInstance(module);
  }

  public static FirebaseMentionMeDashboardEvent provideInstance(AppModule module) {
    return proxyProvidesFirebaseDashboardEvent(module);
  }

  public static AppModule_ProvidesFirebaseDashboardEventFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseDashboardEventFactory(module);
  }

  public static FirebaseMentionMeDashboardEvent proxyProvidesFirebaseDashboardEvent(
      AppModule instance) {
    // Nothing is cached here, so whether repeated get() calls return one shared event depends only
    // on the module method.
    return Preconditions.checkNotNull(
        instance.providesFirebaseDashboardEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

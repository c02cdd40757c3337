/*
 * Supplies an AppsFlyerMentionMeRefereeEvent through Dagger's Factory interface: get() hands the
 * stored module to provideInstance, and the proxy calls AppModule.providesAppsFlyerRefereeEvent.
 * The module method's name differs from the name of the type it is bound to.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerMentionMeRefereeEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerRefereeEventFactory implements Factory<AppsFlyerMentionMeRefereeEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerRefereeEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerMentionMeRefereeEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerMentionMeRefereeEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerRefereeEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerRefereeEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerRefereeEventFactory(module);
  }

  public static AppsFlyerMentionMeRefereeEvent proxyProvidesAppsFlyerRefereeEvent(AppModule instance) {
    // A null from the module becomes a NullPointerException carrying this message, raised on every
    // get() that sees it.
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerRefereeEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

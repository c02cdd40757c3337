/*
 * Produces AppsFlyerMentionMeEvent objects for injection by forwarding get() through
 * provideInstance to the proxy method. The proxy calls the AppModule and enforces a non-null
 * result. Each call goes back to the module, since the factory holds only the module reference.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerMentionMeEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerMentionMeEventFactory implements Factory<AppsFlyerMentionMeEvent> {
  /**
   * This field is final and is set once, with no null check. A null here only surfaces when get()
   * calls the module.
   */
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerMentionMeEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerMentionMeEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerMentionMeEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerMentionMeEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerMentionMeEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerMentionMeEventFactory(module);
  }

  /**
   * Null from the module is turned into a NullPointerException carrying the message below.
   */
  public static AppsFlyerMentionMeEvent proxyProvidesAppsFlyerMentionMeEvent(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerMentionMeEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

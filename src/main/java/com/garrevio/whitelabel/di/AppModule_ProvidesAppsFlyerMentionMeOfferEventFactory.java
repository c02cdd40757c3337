/*
 * Gives Dagger an AppsFlyerMentionMeOfferEvent by calling the held AppModule through get(),
 * provideInstance and the proxy method in turn. The proxy refuses a null result. Since no value is
 * kept, each get() triggers a new module call.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerMentionMeOfferEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerMentionMeOfferEventFactory implements Factory<AppsFlyerMentionMeOfferEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerMentionMeOfferEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerMentionMeOfferEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerMentionMeOfferEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerMentionMeOfferEvent(module);
  }

  /**
   * This builds the same factory as the constructor, for callers using the static form.
   */
  public static AppModule_ProvidesAppsFlyerMentionMeOfferEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerMentionMeOfferEventFactory(module);
  }

  /**
   * The module result passes through Preconditions. A null result throws a NullPointerException
   * with the message below.
   */
  public static AppsFlyerMentionMeOfferEvent proxyProvidesAppsFlyerMentionMeOfferEvent(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerMentionMeOfferEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

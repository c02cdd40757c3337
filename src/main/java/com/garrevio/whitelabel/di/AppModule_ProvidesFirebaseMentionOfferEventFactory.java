/*
 * Supplies FirebaseMentionMeOfferEvent objects through Dagger's Factory, passing each request to
 * AppModule's providesFirebaseMentionOfferEvent and checking that the result is not null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseMentionMeOfferEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFirebaseMentionOfferEventFactory
    implements Factory<FirebaseMentionMeOfferEvent> {
  private final AppModule module;

  public AppModule_ProvidesFirebaseMentionOfferEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMentionMeOfferEvent get() {
    return provideInstance(module);
  }

  public static FirebaseMentionMeOfferEvent provideInstance(AppModule module) {
    return proxyProvidesFirebaseMentionOfferEvent(module);
  }

  /**
   * Builds a new factory on every call; two factories over the same module still call the same
   * module method.
   */
  public static AppModule_ProvidesFirebaseMentionOfferEventFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseMentionOfferEventFactory(module);
  }

  public static FirebaseMentionMeOfferEvent proxyProvidesFirebaseMentionOfferEvent(
      AppModule instance) {
    // A null from the module throws NullPointerException here, so injection fails at the point of
    // request.
    return Preconditions.checkNotNull(
        instance.providesFirebaseMentionOfferEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

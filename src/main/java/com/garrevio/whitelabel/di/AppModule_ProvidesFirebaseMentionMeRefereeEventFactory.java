/*
 * Provides FirebaseMentionMeRefereeEvent by calling AppModule's
 * providesFirebaseMentionMeRefereeEvent. The chain get, then provideInstance, then the proxy ends
 * in a null check, so a null from the module surfaces as an exception rather than an injected
 * null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseMentionMeRefereeEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFirebaseMentionMeRefereeEventFactory
    implements Factory<FirebaseMentionMeRefereeEvent> {
  /**
   * Held for the factory's lifetime; each get() reads it, and nothing here replaces it.
   */
  private final AppModule module;

  public AppModule_ProvidesFirebaseMentionMeRefereeEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMentionMeRefereeEvent get() {
    return provideInstance(module);
  }

  public static FirebaseMentionMeRefereeEvent provideInstance(AppModule module) {
    return proxyProvidesFirebaseMentionMeRefereeEvent(module);
  }

  public static AppModule_ProvidesFirebaseMentionMeRefereeEventFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseMentionMeRefereeEventFactory(module);
  }

  public static FirebaseMentionMeRefereeEvent proxyProvidesFirebaseMentionMeRefereeEvent(
      AppModule instance) {
    // The message states the rule the module method must keep: it may not return null.
    return Preconditions.checkNotNull(
        instance.providesFirebaseMentionMeRefereeEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Wraps AppModule's providesFirebaseMentionMeEvent as a Dagger Factory, calling it again on every
 * get() and rejecting a null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseMentionMeEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFirebaseMentionMeEventFactory
    implements Factory<FirebaseMentionMeEvent> {
  private final AppModule module;

  public AppModule_ProvidesFirebaseMentionMeEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMentionMeEvent get() {
    return provideInstance(module);
  }

  /**
   * Static form of get() that needs no factory instance, so code holding only the module gets the
   * event the same way.
   */
  public static FirebaseMentionMeEvent provideInstance(AppModule module) {
    return proxyProvidesFirebaseMentionMeEvent(module);
  }

  public static AppModule_ProvidesFirebaseMentionMeEventFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseMentionMeEventFactory(module);
  }

  public static FirebaseMentionMeEvent proxyProvidesFirebaseMentionMeEvent(AppModule instance) {
    // Throws NullPointerException with the message below if the module method returns null.
    return Preconditions.checkNotNull(
        instance.providesFirebaseMentionMeEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

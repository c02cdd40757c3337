/*
 * Exposes AppModule's providesFirebaseProductFilterEvent as a Dagger Factory for
 * FirebaseProductFilterEvent. Each get() goes through provideInstance to a static proxy that
 * null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseProductFilterEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFirebaseProductFilterEventFactory
    implements Factory<FirebaseProductFilterEvent> {
  private final AppModule module;

  public AppModule_ProvidesFirebaseProductFilterEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseProductFilterEvent get() {
    return provideInstance(module);
  }

  public static FirebaseProductFilterEvent provideInstance(AppModule module) {
    return proxyProvidesFirebaseProductFilterEvent(module);
  }

  /**
   * Only wraps the module; the module method is first called on the first get().
   */
  public static AppModule_ProvidesFirebaseProductFilterEventFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseProductFilterEventFactory(module);
  }

  public static FirebaseProductFilterEvent proxyProvidesFirebaseProductFilterEvent(
      AppModule instance) {
    // Throws NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(
        instance.providesFirebaseProductFilterEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides FirebaseStartViewStoreSearch through Dagger's Factory. get() goes through
 * provideInstance to a static proxy that calls AppModule's providesStartViewStoreSearchEvent and
 * null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseStartViewStoreSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesStartViewStoreSearchEventFactory
    implements Factory<FirebaseStartViewStoreSearch> {
  private final AppModule module;

  public AppModule_ProvidesStartViewStoreSearchEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStartViewStoreSearch get() {
    return provideInstance(module);
  }

  public static FirebaseStartViewStoreSearch provideInstance(AppModule module) {
    return proxyProvidesStartViewStoreSearchEvent(module);
  }

  /**
   * Creates a factory bound to the given module; no module method runs until get().
   */
  public static AppModule_ProvidesStartViewStoreSearchEventFactory create(AppModule module) {
    return new AppModule_ProvidesStartViewStoreSearchEventFactory(module);
  }

  public static FirebaseStartViewStoreSearch proxyProvidesStartViewStoreSearchEvent(
      AppModule instance) {
    // A null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesStartViewStoreSearchEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

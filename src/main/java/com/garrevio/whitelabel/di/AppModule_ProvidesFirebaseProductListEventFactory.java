/*
 * Supplies FirebaseViewProductListEvent by calling AppModule's providesFirebaseProductListEvent
 * once per get(), and checks the result for null before handing it out.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseViewProductListEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFirebaseProductListEventFactory
    implements Factory<FirebaseViewProductListEvent> {
  private final AppModule module;

  public AppModule_ProvidesFirebaseProductListEventFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Each call goes through provideInstance and the proxy. With no cache, repeated calls repeat the
   * module call.
   */
  @Override
  public FirebaseViewProductListEvent get() {
    return provideInstance(module);
  }

  public static FirebaseViewProductListEvent provideInstance(AppModule module) {
    return proxyProvidesFirebaseProductListEvent(module);
  }

  public static AppModule_ProvidesFirebaseProductListEventFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseProductListEventFactory(module);
  }

  public static FirebaseViewProductListEvent proxyProvidesFirebaseProductListEvent(
      AppModule instance) {
    // The module method's name differs from the returned type's name; callers receive whatever
    // FirebaseViewProductListEvent that method builds.
    return Preconditions.checkNotNull(
        instance.providesFirebaseProductListEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

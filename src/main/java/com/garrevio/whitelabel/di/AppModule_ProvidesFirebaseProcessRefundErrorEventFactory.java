/*
 * Supplies FirebaseProcessRefundErrorEvent through Dagger's Factory. get(), provideInstance and
 * the static proxy form one chain that calls AppModule's providesFirebaseProcessRefundErrorEvent
 * and refuses a null answer.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseProcessRefundErrorEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFirebaseProcessRefundErrorEventFactory
    implements Factory<FirebaseProcessRefundErrorEvent> {
  private final AppModule module;

  public AppModule_ProvidesFirebaseProcessRefundErrorEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseProcessRefundErrorEvent get() {
    return provideInstance(module);
  }

  /**
   * Static twin of get(); because it takes the module as a parameter, it works without
   * constructing this factory.
   */
  public static FirebaseProcessRefundErrorEvent provideInstance(AppModule module) {
    return proxyProvidesFirebaseProcessRefundErrorEvent(module);
  }

  public static AppModule_ProvidesFirebaseProcessRefundErrorEventFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseProcessRefundErrorEventFactory(module);
  }

  public static FirebaseProcessRefundErrorEvent proxyProvidesFirebaseProcessRefundErrorEvent(
      AppModule instance) {
    // A null from the module method is turned into a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        instance.providesFirebaseProcessRefundErrorEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

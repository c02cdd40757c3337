/*
 * Supplies a FirebaseContinueAsGuestEvent to Dagger by calling AppModule's
 * providesFirebaseContinueAsGuestEvent each time get() runs. get() and provideInstance both lead
 * into the static proxy, which rejects a null result, so this factory never hands out null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseContinueAsGuestEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFirebaseContinueAsGuestEventFactory
    implements Factory<FirebaseContinueAsGuestEvent> {
  private final AppModule module;

  public AppModule_ProvidesFirebaseContinueAsGuestEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseContinueAsGuestEvent get() {
    return provideInstance(module);
  }

  public static FirebaseContinueAsGuestEvent provideInstance(AppModule module) {
    return proxyProvidesFirebaseContinueAsGuestEvent(module);
  }

  public static AppModule_ProvidesFirebaseContinueAsGuestEventFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseContinueAsGuestEventFactory(module);
  }

  public static FirebaseContinueAsGuestEvent proxyProvidesFirebaseContinueAsGuestEvent(
      AppModule instance) {
    // A null return from the module method throws NullPointerException with the quoted message. A
    // null module throws earlier, at the method call itself.
    return Preconditions.checkNotNull(
        instance.providesFirebaseContinueAsGuestEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

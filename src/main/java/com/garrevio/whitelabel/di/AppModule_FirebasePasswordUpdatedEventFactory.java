/*
 * Provides FirebasePasswordResetSuccessEvent objects, obtained from
 * AppModule.firebasePasswordUpdatedEvent(), to the injector via get(), provideInstance and the
 * static proxy.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebasePasswordResetSuccessEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebasePasswordUpdatedEventFactory implements Factory<FirebasePasswordResetSuccessEvent> {
  private final AppModule module;

  public AppModule_FirebasePasswordUpdatedEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebasePasswordResetSuccessEvent get() {
    return provideInstance(module);
  }

  public static FirebasePasswordResetSuccessEvent provideInstance(AppModule module) {
    return proxyFirebasePasswordUpdatedEvent(module);
  }

  public static AppModule_FirebasePasswordUpdatedEventFactory create(AppModule module) {
    return new AppModule_FirebasePasswordUpdatedEventFactory(module);
  }

  public static FirebasePasswordResetSuccessEvent proxyFirebasePasswordUpdatedEvent(AppModule instance) {
    // Each get() asks the module again, as nothing is cached; a null return is rejected with a
    // NullPointerException bearing this message instead of being passed to the caller.
    return Preconditions.checkNotNull(instance.firebasePasswordUpdatedEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies FirebaseOneTimePasswordEmailSentEvent instances to Dagger, obtained from
 * AppModule.firebaseOneTimeEmailSentEvent(); the static create and proxy methods expose the same
 * path without an existing factory.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordEmailSentEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseOneTimeEmailSentEventFactory implements Factory<FirebaseOneTimePasswordEmailSentEvent> {
  private final AppModule module;

  public AppModule_FirebaseOneTimeEmailSentEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseOneTimePasswordEmailSentEvent get() {
    return provideInstance(module);
  }

  public static FirebaseOneTimePasswordEmailSentEvent provideInstance(AppModule module) {
    return proxyFirebaseOneTimeEmailSentEvent(module);
  }

  public static AppModule_FirebaseOneTimeEmailSentEventFactory create(AppModule module) {
    return new AppModule_FirebaseOneTimeEmailSentEventFactory(module);
  }

  public static FirebaseOneTimePasswordEmailSentEvent proxyFirebaseOneTimeEmailSentEvent(AppModule instance) {
    // Each request calls the module again; a null return is refused with a NullPointerException
    // bearing this message, so get() only yields non-null values.
    return Preconditions.checkNotNull(instance.firebaseOneTimeEmailSentEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides FirebaseOneTimePasswordSmsSentEvent objects for injection from
 * AppModule.firebaseOneTimePasswordSentEvent(), routing get() through provideInstance to the
 * static proxy.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordSmsSentEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseOneTimePasswordSentEventFactory implements Factory<FirebaseOneTimePasswordSmsSentEvent> {
  private final AppModule module;

  public AppModule_FirebaseOneTimePasswordSentEventFactory(AppModule module) {
    // Stored once and used for every later get(); a null module only fails at that point.
    this.module = module;
  }

  @Override
  public FirebaseOneTimePasswordSmsSentEvent get() {
    return provideInstance(module);
  }

  public static FirebaseOneTimePasswordSmsSentEvent provideInstance(AppModule module) {
    return proxyFirebaseOneTimePasswordSentEvent(module);
  }

  public static AppModule_FirebaseOneTimePasswordSentEventFactory create(AppModule module) {
    return new AppModule_FirebaseOneTimePasswordSentEventFactory(module);
  }

  public static FirebaseOneTimePasswordSmsSentEvent proxyFirebaseOneTimePasswordSentEvent(AppModule instance) {
    // Throws NullPointerException with this message if the module hands back null, so no null
    // value leaves the factory.
    return Preconditions.checkNotNull(instance.firebaseOneTimePasswordSentEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

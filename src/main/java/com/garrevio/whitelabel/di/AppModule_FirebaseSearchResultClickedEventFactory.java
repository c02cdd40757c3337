/*
 * Hands out FirebaseSearchResultClickedEvent objects by forwarding each Dagger request from get()
 * through provideInstance to the static proxy that calls the stored AppModule.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseSearchResultClickedEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseSearchResultClickedEventFactory implements Factory<FirebaseSearchResultClickedEvent> {
  private final AppModule module;

  public AppModule_FirebaseSearchResultClickedEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseSearchResultClickedEvent get() {
    return provideInstance(module);
  }

  public static FirebaseSearchResultClickedEvent provideInstance(AppModule module) {
    return proxyFirebaseSearchResultClickedEvent(module);
  }

  public static AppModule_FirebaseSearchResultClickedEventFactory create(AppModule module) {
    return new AppModule_FirebaseSearchResultClickedEventFactory(module);
  }

  public static FirebaseSearchResultClickedEvent proxyFirebaseSearchResultClickedEvent(AppModule instance) {
    // Because no value is cached, every get() invokes firebaseSearchResultClickedEvent() again; a
    // null return raises NullPointerException with this message rather than reaching the caller.
    return Preconditions.checkNotNull(instance.firebaseSearchResultClickedEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

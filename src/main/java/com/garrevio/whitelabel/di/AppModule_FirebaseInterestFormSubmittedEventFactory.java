/*
 * Makes FirebaseInterestFormSubmittedEvent available for injection: the factory keeps one
 * AppModule and, on get(), forwards through provideInstance to the proxy that calls
 * firebaseInterestFormSubmittedEvent().
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseInterestFormSubmittedEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseInterestFormSubmittedEventFactory implements Factory<FirebaseInterestFormSubmittedEvent> {
  private final AppModule module;

  public AppModule_FirebaseInterestFormSubmittedEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseInterestFormSubmittedEvent get() {
    // No cache sits between caller and module, so repeated get() calls each ask the module again.
    return provideInstance(module);
  }

  public static FirebaseInterestFormSubmittedEvent provideInstance(AppModule module) {
    return proxyFirebaseInterestFormSubmittedEvent(module);
  }

  public static AppModule_FirebaseInterestFormSubmittedEventFactory create(AppModule module) {
    return new AppModule_FirebaseInterestFormSubmittedEventFactory(module);
  }

  public static FirebaseInterestFormSubmittedEvent proxyFirebaseInterestFormSubmittedEvent(AppModule instance) {
    // Null results stop here as a NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(instance.firebaseInterestFormSubmittedEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

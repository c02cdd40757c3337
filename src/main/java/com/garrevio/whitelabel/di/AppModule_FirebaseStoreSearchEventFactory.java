/*
 * Gives Dagger FirebaseStoreSearchEvent objects from the AppModule held by the factory, with
 * get(), provideInstance and the proxy forming one chain.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseStoreSearchEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseStoreSearchEventFactory implements Factory<FirebaseStoreSearchEvent> {
  private final AppModule module;

  public AppModule_FirebaseStoreSearchEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStoreSearchEvent get() {
    return provideInstance(module);
  }

  public static FirebaseStoreSearchEvent provideInstance(AppModule module) {
    return proxyFirebaseStoreSearchEvent(module);
  }

  public static AppModule_FirebaseStoreSearchEventFactory create(AppModule module) {
    return new AppModule_FirebaseStoreSearchEventFactory(module);
  }

  public static FirebaseStoreSearchEvent proxyFirebaseStoreSearchEvent(AppModule instance) {
    // Called anew on every request; a null from the module is turned into a NullPointerException
    // with this message rather than returned.
    return Preconditions.checkNotNull(instance.firebaseStoreSearchEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

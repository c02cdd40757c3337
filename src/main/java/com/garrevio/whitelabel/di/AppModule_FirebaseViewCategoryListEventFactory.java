/*
 * Provides FirebaseViewCategoryListEvent to Dagger. The factory keeps the AppModule it was created
 * with. Each get runs provideInstance and the proxy, which calls
 * AppModule.firebaseViewCategoryListEvent anew and refuses a null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseViewCategoryListEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseViewCategoryListEventFactory implements Factory<FirebaseViewCategoryListEvent> {
  private final AppModule module;

  public AppModule_FirebaseViewCategoryListEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseViewCategoryListEvent get() {
    return provideInstance(module);
  }

  public static FirebaseViewCategoryListEvent provideInstance(AppModule module) {
    return proxyFirebaseViewCategoryListEvent(module);
  }

  public static AppModule_FirebaseViewCategoryListEventFactory create(AppModule module) {
    return new AppModule_FirebaseViewCategoryListEventFactory(module);
  }

  public static FirebaseViewCategoryListEvent proxyFirebaseViewCategoryListEvent(AppModule instance) {
    // Static entry that needs only a module, letting code build the event without a factory while
    // keeping the same non-null rule.
    return Preconditions.checkNotNull(instance.firebaseViewCategoryListEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

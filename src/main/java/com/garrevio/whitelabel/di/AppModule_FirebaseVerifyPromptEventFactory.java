/*
 * Delivers FirebaseVerifyPromptEvent to Dagger from AppModule.firebaseVerifyPromptEvent. create
 * wraps one module, get passes it through provideInstance to the proxy, and the proxy calls the
 * module and null-checks what it returns.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseVerifyPromptEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseVerifyPromptEventFactory implements Factory<FirebaseVerifyPromptEvent> {
  private final AppModule module;

  public AppModule_FirebaseVerifyPromptEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseVerifyPromptEvent get() {
    return provideInstance(module);
  }

  public static FirebaseVerifyPromptEvent provideInstance(AppModule module) {
    return proxyFirebaseVerifyPromptEvent(module);
  }

  public static AppModule_FirebaseVerifyPromptEventFactory create(AppModule module) {
    return new AppModule_FirebaseVerifyPromptEventFactory(module);
  }

  public static FirebaseVerifyPromptEvent proxyFirebaseVerifyPromptEvent(AppModule instance) {
    // A null here throws NullPointerException instead of reaching an injection site.
    return Preconditions.checkNotNull(instance.firebaseVerifyPromptEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands out FirebaseMinimumSpendWarningEvent objects by forwarding each Dagger request to the
 * AppModule the factory was built with, via provideInstance and the static proxy.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseMinimumSpendWarningEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseMinimumSpendWarningEventFactory implements Factory<FirebaseMinimumSpendWarningEvent> {
  private final AppModule module;

  public AppModule_FirebaseMinimumSpendWarningEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMinimumSpendWarningEvent get() {
    return provideInstance(module);
  }

  public static FirebaseMinimumSpendWarningEvent provideInstance(AppModule module) {
    return proxyFirebaseMinimumSpendWarningEvent(module);
  }

  public static AppModule_FirebaseMinimumSpendWarningEventFactory create(AppModule module) {
    return new AppModule_FirebaseMinimumSpendWarningEventFactory(module);
  }

  public static FirebaseMinimumSpendWarningEvent proxyFirebaseMinimumSpendWarningEvent(AppModule instance) {
    // firebaseMinimumSpendWarningEvent() is called on every get() because no result is kept; when
    // it yields null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.firebaseMinimumSpendWarningEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Gives Dagger FirebaseBillingDetailsEvent objects by calling
 * AppModule.firebaseBillingDetailsEvent. Requests travel through get, provideInstance and
 * proxyFirebaseBillingDetailsEvent; no result is held, so each get() reaches the module again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseBillingDetailsEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseBillingDetailsEventFactory implements Factory<FirebaseBillingDetailsEvent> {
  /**
   * Fixed in the constructor; a null module surfaces as a NullPointerException only when get()
   * first calls into it.
   */
  private final AppModule module;

  public AppModule_FirebaseBillingDetailsEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseBillingDetailsEvent get() {
    return provideInstance(module);
  }

  public static FirebaseBillingDetailsEvent provideInstance(AppModule module) {
    return proxyFirebaseBillingDetailsEvent(module);
  }

  public static AppModule_FirebaseBillingDetailsEventFactory create(AppModule module) {
    return new AppModule_FirebaseBillingDetailsEventFactory(module);
  }

  public static FirebaseBillingDetailsEvent proxyFirebaseBillingDetailsEvent(AppModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.firebaseBillingDetailsEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

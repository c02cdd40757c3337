/*
 * Supplies a FirebaseYourDetailsScreenEvent to Dagger: get() passes the stored module through
 * provideInstance to the proxy, which calls AppModule.providesCustomerDetailsEvent and null-checks
 * its answer. The binding is keyed by the returned type, though the module method is named
 * providesCustomerDetailsEvent.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseYourDetailsScreenEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCustomerDetailsEventFactory implements Factory<FirebaseYourDetailsScreenEvent> {
  private final AppModule module;

  public AppModule_ProvidesCustomerDetailsEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseYourDetailsScreenEvent get() {
    return provideInstance(module);
  }

  public static FirebaseYourDetailsScreenEvent provideInstance(AppModule module) {
    return proxyProvidesCustomerDetailsEvent(module);
  }

  public static AppModule_ProvidesCustomerDetailsEventFactory create(AppModule module) {
    return new AppModule_ProvidesCustomerDetailsEventFactory(module);
  }

  public static FirebaseYourDetailsScreenEvent proxyProvidesCustomerDetailsEvent(AppModule instance) {
    // A null answer throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesCustomerDetailsEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

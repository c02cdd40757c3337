/*
 * Gives Dagger a FirebaseSuccessCampaignClickedEvent by asking the AppModule passed to create or
 * the constructor. get hands the stored module to provideInstance, which calls the static proxy.
 * Only the proxy invokes AppModule.firebaseSuccessCampaignClickedEvent, so every path shares one
 * null check.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseSuccessCampaignClickedEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseSuccessCampaignClickedEventFactory implements Factory<FirebaseSuccessCampaignClickedEvent> {
  private final AppModule module;

  public AppModule_FirebaseSuccessCampaignClickedEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseSuccessCampaignClickedEvent get() {
    return provideInstance(module);
  }

  public static FirebaseSuccessCampaignClickedEvent provideInstance(AppModule module) {
    return proxyFirebaseSuccessCampaignClickedEvent(module);
  }

  public static AppModule_FirebaseSuccessCampaignClickedEventFactory create(AppModule module) {
    return new AppModule_FirebaseSuccessCampaignClickedEventFactory(module);
  }

  public static FirebaseSuccessCampaignClickedEvent proxyFirebaseSuccessCampaignClickedEvent(AppModule instance) {
    // A null from the module method throws NullPointerException with this message, because the
    // binding is treated as non-@Nullable.
    return Preconditions.checkNotNull(instance.firebaseSuccessCampaignClickedEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

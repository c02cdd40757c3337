/*
 * Fills the firebaseAnalytics field of a FirebaseEvent. create wraps a provider, injectMembers
 * pulls one instance from it per call, and the static setter assigns the field directly, so this
 * class must stay in FirebaseEvent's package.
 */
package com.garrevio.whitelabel.analytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseEvent_MembersInjector implements MembersInjector<FirebaseEvent> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseEvent_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FirebaseEvent> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseEvent_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FirebaseEvent instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFirebaseAnalytics(
      FirebaseEvent instance, FirebaseAnalytics firebaseAnalytics) {
    // Overwrites any logger already set on the instance.
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}

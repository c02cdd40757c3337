/*
 * Sets the logger field of a FacebookEvent from a provider. injectMembers fetches one logger per
 * call and hands it to the static setter, which writes the package-private field directly, so this
 * class must stay in FacebookEvent's package.
 */
package com.garrevio.whitelabel.analytics.facebook;

import com.facebook.appevents.AppEventsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookEvent_MembersInjector implements MembersInjector<FacebookEvent> {
  private final Provider<AppEventsLogger> facebookAnalyticsProvider;

  public FacebookEvent_MembersInjector(Provider<AppEventsLogger> facebookAnalyticsProvider) {
    this.facebookAnalyticsProvider = facebookAnalyticsProvider;
  }

  public static MembersInjector<FacebookEvent> create(
      Provider<AppEventsLogger> facebookAnalyticsProvider) {
    return new FacebookEvent_MembersInjector(facebookAnalyticsProvider);
  }

  @Override
  public void injectMembers(FacebookEvent instance) {
    // Calls get() on each injection; whether that returns the same logger each time depends on the
    // provider's binding.
    injectFacebookAnalytics(instance, facebookAnalyticsProvider.get());
  }

  public static void injectFacebookAnalytics(
      FacebookEvent instance, AppEventsLogger facebookAnalytics) {
    instance.facebookAnalytics = facebookAnalytics;
  }
}

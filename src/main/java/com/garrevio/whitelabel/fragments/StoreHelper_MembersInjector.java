/*
 * Dagger members injector for StoreHelper that fills its businessProfile and whitelabelApp fields
 * from two providers. injectMembers takes one value from each provider per call, business profile
 * first, and assigns them through static helpers that can also be called directly with ready
 * values.
 */
package com.garrevio.whitelabel.fragments;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreHelper_MembersInjector implements MembersInjector<StoreHelper> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<WhitelabelApp> whitelabelAppProvider;

  public StoreHelper_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<WhitelabelApp> whitelabelAppProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.whitelabelAppProvider = whitelabelAppProvider;
  }

  /**
   * Same as calling the constructor; the providers are kept and queried on every injectMembers
   * call, not at creation.
   */
  public static MembersInjector<StoreHelper> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<WhitelabelApp> whitelabelAppProvider) {
    return new StoreHelper_MembersInjector(businessProfileProvider, whitelabelAppProvider);
  }

  @Override
  public void injectMembers(StoreHelper instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectWhitelabelApp(instance, whitelabelAppProvider.get());
  }

  public static void injectBusinessProfile(StoreHelper instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectWhitelabelApp(StoreHelper instance, WhitelabelApp whitelabelApp) {
    instance.whitelabelApp = whitelabelApp;
  }
}

/*
 * Fills the businessProfile field of a DriverEnRouteWarningDialog. injectMembers reads one
 * BusinessProfile from its provider and stores it through injectBusinessProfile.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverEnRouteWarningDialog_MembersInjector implements MembersInjector<DriverEnRouteWarningDialog> {
  private final Provider<BusinessProfile> businessProfileProvider;

  public DriverEnRouteWarningDialog_MembersInjector(Provider<BusinessProfile> businessProfileProvider) {
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<DriverEnRouteWarningDialog> create(Provider<BusinessProfile> businessProfileProvider) {
    return new DriverEnRouteWarningDialog_MembersInjector(businessProfileProvider);
  }

  @Override
  public void injectMembers(DriverEnRouteWarningDialog instance) {
    // The profile is fetched at injection time, so the dialog keeps that instance and does not ask
    // the provider again.
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  public static void injectBusinessProfile(DriverEnRouteWarningDialog instance, BusinessProfile businessProfile) {
    // A direct assignment; the field must be non-private.
    instance.businessProfile = businessProfile;
  }
}

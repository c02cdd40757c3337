/*
 * Sets the businessProfile field of an InviteVerificationDialog from a provider held since
 * construction. injectMembers asks the provider once per call and writes through
 * injectBusinessProfile, which callers can also use directly with a value they already hold.
 */
package com.garrevio.whitelabel.fragments.refer;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteVerificationDialog_MembersInjector implements MembersInjector<InviteVerificationDialog> {
  private final Provider<BusinessProfile> businessProfileProvider;

  public InviteVerificationDialog_MembersInjector(Provider<BusinessProfile> businessProfileProvider) {
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<InviteVerificationDialog> create(Provider<BusinessProfile> businessProfileProvider) {
    return new InviteVerificationDialog_MembersInjector(businessProfileProvider);
  }

  @Override
  public void injectMembers(InviteVerificationDialog instance) {
    // Neither the provider nor its value is checked for null; a null provider given at
    // construction first fails here.
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  public static void injectBusinessProfile(InviteVerificationDialog instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}

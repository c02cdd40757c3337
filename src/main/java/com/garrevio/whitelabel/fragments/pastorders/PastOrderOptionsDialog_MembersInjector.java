/*
 * Sets the business profile field of a PastOrderOptionsDialog. injectMembers asks the stored
 * provider once per call and assigns the result through injectBusinessProfile, which a caller can
 * also use directly. Repeated calls overwrite the field with whatever the provider gives at that
 * time.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastOrderOptionsDialog_MembersInjector implements MembersInjector<PastOrderOptionsDialog> {
  private final Provider<BusinessProfile> businessProfileProvider;

  public PastOrderOptionsDialog_MembersInjector(Provider<BusinessProfile> businessProfileProvider) {
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<PastOrderOptionsDialog> create(Provider<BusinessProfile> businessProfileProvider) {
    return new PastOrderOptionsDialog_MembersInjector(businessProfileProvider);
  }

  @Override
  public void injectMembers(PastOrderOptionsDialog instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  public static void injectBusinessProfile(PastOrderOptionsDialog instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}

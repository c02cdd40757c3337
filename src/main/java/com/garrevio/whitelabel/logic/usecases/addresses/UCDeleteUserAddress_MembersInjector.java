/*
 * Sets the businessProfile field of a UCDeleteUserAddress from a provider fixed at construction.
 * injectMembers asks the provider once per call and writes through injectBusinessProfile.
 */
package com.garrevio.whitelabel.logic.usecases.addresses;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCDeleteUserAddress_MembersInjector implements MembersInjector<UCDeleteUserAddress> {
  private final Provider<BusinessProfile> businessProfileProvider;

  public UCDeleteUserAddress_MembersInjector(Provider<BusinessProfile> businessProfileProvider) {
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<UCDeleteUserAddress> create(Provider<BusinessProfile> businessProfileProvider) {
    return new UCDeleteUserAddress_MembersInjector(businessProfileProvider);
  }

  @Override
  public void injectMembers(UCDeleteUserAddress instance) {
    // Asks the provider each time injectMembers runs and overwrites any profile already in the
    // field.
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  public static void injectBusinessProfile(UCDeleteUserAddress instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}

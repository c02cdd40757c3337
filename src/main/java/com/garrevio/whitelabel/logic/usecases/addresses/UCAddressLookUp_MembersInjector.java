/*
 * Sets the businessProfile field of a UCAddressLookUp from a provider fixed at construction.
 * injectMembers asks the provider once per call and writes through injectBusinessProfile.
 */
package com.garrevio.whitelabel.logic.usecases.addresses;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCAddressLookUp_MembersInjector implements MembersInjector<UCAddressLookUp> {
  private final Provider<BusinessProfile> businessProfileProvider;

  public UCAddressLookUp_MembersInjector(Provider<BusinessProfile> businessProfileProvider) {
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<UCAddressLookUp> create(Provider<BusinessProfile> businessProfileProvider) {
    return new UCAddressLookUp_MembersInjector(businessProfileProvider);
  }

  @Override
  public void injectMembers(UCAddressLookUp instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  /**
   * Can also be used alone with a business profile the caller holds; a null instance throws
   * NullPointerException.
   */
  public static void injectBusinessProfile(UCAddressLookUp instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}

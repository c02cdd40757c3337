/*
 * Sets the businessProfile field of a UCUpdateUserAddress from a provider fixed at construction.
 * injectMembers asks the provider once per call and writes through injectBusinessProfile.
 */
package com.garrevio.whitelabel.logic.usecases.addresses;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUpdateUserAddress_MembersInjector implements MembersInjector<UCUpdateUserAddress> {
  private final Provider<BusinessProfile> businessProfileProvider;

  public UCUpdateUserAddress_MembersInjector(Provider<BusinessProfile> businessProfileProvider) {
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<UCUpdateUserAddress> create(Provider<BusinessProfile> businessProfileProvider) {
    return new UCUpdateUserAddress_MembersInjector(businessProfileProvider);
  }

  @Override
  public void injectMembers(UCUpdateUserAddress instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  /**
   * Can also be used alone with a business profile the caller already holds; any earlier value is
   * overwritten.
   */
  public static void injectBusinessProfile(UCUpdateUserAddress instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}

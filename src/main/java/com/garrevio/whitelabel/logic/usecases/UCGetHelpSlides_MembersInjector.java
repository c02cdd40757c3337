/*
 * Sets the businessProfile field of a UCGetHelpSlides from a provider fixed at construction.
 * injectMembers asks it once per call and writes through injectBusinessProfile.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetHelpSlides_MembersInjector implements MembersInjector<UCGetHelpSlides> {
  private final Provider<BusinessProfile> businessProfileProvider;

  public UCGetHelpSlides_MembersInjector(Provider<BusinessProfile> businessProfileProvider) {
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<UCGetHelpSlides> create(Provider<BusinessProfile> businessProfileProvider) {
    return new UCGetHelpSlides_MembersInjector(businessProfileProvider);
  }

  @Override
  public void injectMembers(UCGetHelpSlides instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  /**
   * Can be used without an injector instance, to set the field from a business profile the caller
   * already has.
   */
  public static void injectBusinessProfile(UCGetHelpSlides instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}

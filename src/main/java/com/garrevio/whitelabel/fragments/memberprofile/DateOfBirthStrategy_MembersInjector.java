/*
 * Supplies a DateOfBirthStrategy with its business profile, constants and style constants. The
 * constructor or create only stores the three providers. injectMembers later asks each provider
 * once, in that order, and assigns the values through the static setters. A caller can also use a
 * setter on its own to set a single field.
 */
package com.garrevio.whitelabel.fragments.memberprofile;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateOfBirthStrategy_MembersInjector implements MembersInjector<DateOfBirthStrategy> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  public DateOfBirthStrategy_MembersInjector(Provider<BusinessProfile> businessProfileProvider, Provider<Constants> constantsProvider, Provider<StyleConstants> styleConstantsProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.constantsProvider = constantsProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<DateOfBirthStrategy> create(Provider<BusinessProfile> businessProfileProvider, Provider<Constants> constantsProvider, Provider<StyleConstants> styleConstantsProvider) {
    return new DateOfBirthStrategy_MembersInjector(businessProfileProvider, constantsProvider, styleConstantsProvider);
  }

  /**
   * Nothing here checks the provided values, so a provider that returns null leaves that field
   * null. Repeated calls replace all three fields with whatever the providers give at that time.
   */
  @Override
  public void injectMembers(DateOfBirthStrategy instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  public static void injectBusinessProfile(DateOfBirthStrategy instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectConstants(DateOfBirthStrategy instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectStyleConstants(DateOfBirthStrategy instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}

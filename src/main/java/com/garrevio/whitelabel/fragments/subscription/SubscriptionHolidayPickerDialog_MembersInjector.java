/*
 * Fills the businessProfile and styleConstants fields of a SubscriptionHolidayPickerDialog. The
 * two providers are fixed at construction, whether by the constructor or by create. Each
 * injectMembers call asks both once, business profile first, and passes the values to the two
 * static setters, which also serve callers that already hold a value.
 */
package com.garrevio.whitelabel.fragments.subscription;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionHolidayPickerDialog_MembersInjector implements MembersInjector<SubscriptionHolidayPickerDialog> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  public SubscriptionHolidayPickerDialog_MembersInjector(Provider<BusinessProfile> businessProfileProvider, Provider<StyleConstants> styleConstantsProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<SubscriptionHolidayPickerDialog> create(Provider<BusinessProfile> businessProfileProvider, Provider<StyleConstants> styleConstantsProvider) {
    return new SubscriptionHolidayPickerDialog_MembersInjector(businessProfileProvider, styleConstantsProvider);
  }

  @Override
  public void injectMembers(SubscriptionHolidayPickerDialog instance) {
    // The two fields are independent, so this order only decides which provider is asked first.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  public static void injectBusinessProfile(SubscriptionHolidayPickerDialog instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  /**
   * Plain field write; the dialog's styleConstants field must not be private for this to compile.
   */
  public static void injectStyleConstants(SubscriptionHolidayPickerDialog instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}

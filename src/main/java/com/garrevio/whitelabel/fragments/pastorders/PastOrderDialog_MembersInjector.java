/*
 * Provides a PastOrderDialog with the use case that fetches a past order, the business profile and
 * the style constants. injectMembers asks each stored provider once, in that order, and assigns
 * the results through the static setters. Those setters only write the field, so a caller can also
 * set one dependency directly.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastOrderDialog_MembersInjector implements MembersInjector<PastOrderDialog> {
  private final Provider<UCGetPastOrder> ucGetPastOrderProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  /**
   * The providers are only kept here; nothing is requested from them until injectMembers runs.
   */
  public PastOrderDialog_MembersInjector(Provider<UCGetPastOrder> ucGetPastOrderProvider, Provider<BusinessProfile> businessProfileProvider, Provider<StyleConstants> styleConstantsProvider) {
    this.ucGetPastOrderProvider = ucGetPastOrderProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<PastOrderDialog> create(Provider<UCGetPastOrder> ucGetPastOrderProvider, Provider<BusinessProfile> businessProfileProvider, Provider<StyleConstants> styleConstantsProvider) {
    return new PastOrderDialog_MembersInjector(ucGetPastOrderProvider, businessProfileProvider, styleConstantsProvider);
  }

  /**
   * Calling this again asks all three providers anew and overwrites the fields. A null dialog
   * throws a NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(PastOrderDialog instance) {
    injectUcGetPastOrder(instance, ucGetPastOrderProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  public static void injectUcGetPastOrder(PastOrderDialog instance, UCGetPastOrder ucGetPastOrder) {
    instance.ucGetPastOrder = ucGetPastOrder;
  }

  public static void injectBusinessProfile(PastOrderDialog instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStyleConstants(PastOrderDialog instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}

/*
 * Dagger members injector that fills the businessProfile field of an OrderMethodPickerDialog from
 * the provider given at creation; injectMembers asks the provider for a value and hands it to the
 * static injectBusinessProfile, which can also be called directly with a ready value.
 */
package com.garrevio.whitelabel.fragments;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMethodPickerDialog_MembersInjector implements MembersInjector<OrderMethodPickerDialog> {
  private final Provider<BusinessProfile> businessProfileProvider;

  public OrderMethodPickerDialog_MembersInjector(Provider<BusinessProfile> businessProfileProvider) {
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<OrderMethodPickerDialog> create(
      Provider<BusinessProfile> businessProfileProvider) {
    return new OrderMethodPickerDialog_MembersInjector(businessProfileProvider);
  }

  @Override
  public void injectMembers(OrderMethodPickerDialog instance) {
    // The provider is queried on each call, not once at construction.
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  public static void injectBusinessProfile(OrderMethodPickerDialog instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}

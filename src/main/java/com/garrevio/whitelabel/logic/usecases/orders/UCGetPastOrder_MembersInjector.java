/*
 * Fills the single businessProfile field of a UCGetPastOrder. The provider is stored at
 * construction; each injectMembers call asks it for a value and passes it to
 * injectBusinessProfile, which assigns the field directly.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetPastOrder_MembersInjector implements MembersInjector<UCGetPastOrder> {
  private final Provider<BusinessProfile> businessProfileProvider;

  public UCGetPastOrder_MembersInjector(Provider<BusinessProfile> businessProfileProvider) {
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<UCGetPastOrder> create(
      Provider<BusinessProfile> businessProfileProvider) {  
    return new UCGetPastOrder_MembersInjector(businessProfileProvider);
  }

  @Override
  public void injectMembers(UCGetPastOrder instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  /**
   * Can be called on its own to set the profile with no provider involved.
   */
  public static void injectBusinessProfile(UCGetPastOrder instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}

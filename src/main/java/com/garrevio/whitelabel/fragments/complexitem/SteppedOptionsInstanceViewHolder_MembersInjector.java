/*
 * Sets the businessProfile field of a SteppedOptionsInstanceViewHolder from a Dagger Provider,
 * calling get() on each injection. The static injectBusinessProfile writes the non-private field
 * directly, and the holder's bind later reads that field when building its summary.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SteppedOptionsInstanceViewHolder_MembersInjector implements MembersInjector<SteppedOptionsInstanceViewHolder> {
  private final Provider<BusinessProfile> businessProfileProvider;

  public SteppedOptionsInstanceViewHolder_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider) {
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<SteppedOptionsInstanceViewHolder> create(
      Provider<BusinessProfile> businessProfileProvider) {
    return new SteppedOptionsInstanceViewHolder_MembersInjector(businessProfileProvider);
  }

  @Override
  public void injectMembers(SteppedOptionsInstanceViewHolder instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  public static void injectBusinessProfile(SteppedOptionsInstanceViewHolder instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}

/*
 * Populates AddressLookupHelper's @Inject fields, the address look-up use case, the progress stack
 * and the BusinessProfile, by asking one Provider for each in injectMembers. The static inject
 * methods do the assignments and accept already-resolved values.
 */
package com.garrevio.whitelabel.fragments.addresses;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressLookupHelper_MembersInjector implements MembersInjector<AddressLookupHelper> {
  private final Provider<UCAddressLookUp> addressLookUpProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  public AddressLookupHelper_MembersInjector(Provider<UCAddressLookUp> addressLookUpProvider, Provider<ProgressStack> progressStackProvider, Provider<BusinessProfile> businessProfileProvider) {
    this.addressLookUpProvider = addressLookUpProvider;
    this.progressStackProvider = progressStackProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  /**
   * Holds the providers only; no value is resolved at creation.
   */
  public static MembersInjector<AddressLookupHelper> create(Provider<UCAddressLookUp> addressLookUpProvider, Provider<ProgressStack> progressStackProvider, Provider<BusinessProfile> businessProfileProvider) {
    return new AddressLookupHelper_MembersInjector(addressLookUpProvider, progressStackProvider, businessProfileProvider);
  }

  @Override
  public void injectMembers(AddressLookupHelper instance) {
    // Order is look-up, progress stack, business profile; a provider that throws stops the rest,
    // leaving earlier fields set and later ones untouched.
    injectAddressLookUp(instance, addressLookUpProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  public static void injectAddressLookUp(AddressLookupHelper instance, UCAddressLookUp addressLookUp) {
    instance.addressLookUp = addressLookUp;
  }

  public static void injectProgressStack(AddressLookupHelper instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectBusinessProfile(AddressLookupHelper instance, BusinessProfile businessProfile) {
    // The field keeps the object returned at injection time; a different profile from the provider
    // later is not seen until injection runs again.
    instance.businessProfile = businessProfile;
  }
}

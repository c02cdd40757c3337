/*
 * Sets the single @Inject field of a row holder, businessProfile, from one Provider. injectMembers
 * fetches a value with get() on every call and writes it through the static injectBusinessProfile,
 * which can also be called directly.
 */
package com.garrevio.whitelabel.fragments.store.picker.store.table;

import com.garrevio.whitelabel.fragments.store.picker.store.table.StorePickerAdapterForTable.StoreHolderForTable;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorePickerAdapterForTable_StoreHolderForTable_MembersInjector implements MembersInjector<StoreHolderForTable> {
  private final Provider<BusinessProfile> businessProfileProvider;

  public StorePickerAdapterForTable_StoreHolderForTable_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider) {
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<StoreHolderForTable> create(
      Provider<BusinessProfile> businessProfileProvider) {
    return new StorePickerAdapterForTable_StoreHolderForTable_MembersInjector(businessProfileProvider);
  }

  /**
   * Each call fetches anew, so each holder gets whatever the binding supplies at that moment,
   * shared or fresh depending on its scope.
   */
  @Override
  public void injectMembers(StoreHolderForTable instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  public static void injectBusinessProfile(StoreHolderForTable instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}

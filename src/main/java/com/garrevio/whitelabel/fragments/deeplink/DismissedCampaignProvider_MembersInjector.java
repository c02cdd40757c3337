/*
 * Sets the DBHelper field of a DismissedCampaignProvider from the provider given at construction.
 * injectMembers asks the provider once per call and assigns the result through injectDbHelper,
 * which a caller can also use directly with a ready value.
 */
package com.garrevio.whitelabel.fragments.deeplink;

import com.garrevio.whitelabel.models.appstyle.db.DBHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DismissedCampaignProvider_MembersInjector implements MembersInjector<DismissedCampaignProvider> {
  private final Provider<DBHelper> dbHelperProvider;

  public DismissedCampaignProvider_MembersInjector(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<DismissedCampaignProvider> create(Provider<DBHelper> dbHelperProvider) {
    return new DismissedCampaignProvider_MembersInjector(dbHelperProvider);
  }

  @Override
  public void injectMembers(DismissedCampaignProvider instance) {
    injectDbHelper(instance, dbHelperProvider.get());
  }

  public static void injectDbHelper(DismissedCampaignProvider instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}

/*
 * Fills the dbHelper field of an EnRouteOrderCheckProvider for Dagger. create only wraps a
 * DBHelper provider, and injectMembers asks that provider for a value on each call and writes it
 * straight into the field.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute;

import com.garrevio.whitelabel.models.appstyle.db.DBHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnRouteOrderCheckProvider_MembersInjector implements MembersInjector<EnRouteOrderCheckProvider> {
  private final Provider<DBHelper> dbHelperProvider;

  public EnRouteOrderCheckProvider_MembersInjector(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<EnRouteOrderCheckProvider> create(Provider<DBHelper> dbHelperProvider) {
    return new EnRouteOrderCheckProvider_MembersInjector(dbHelperProvider);
  }

  @Override
  public void injectMembers(EnRouteOrderCheckProvider instance) {
    // get() runs once per injection, so whether two instances share one DBHelper depends on the
    // provider's scope.
    injectDbHelper(instance, dbHelperProvider.get());
  }

  public static void injectDbHelper(EnRouteOrderCheckProvider instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}

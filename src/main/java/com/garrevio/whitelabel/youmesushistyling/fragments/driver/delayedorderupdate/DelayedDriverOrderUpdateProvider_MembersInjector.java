/*
 * Fills the dbHelper and gson fields of a DelayedDriverOrderUpdateProvider for Dagger. create and
 * the constructor only store the two providers, so nothing is fetched until injectMembers runs.
 * injectMembers then pulls one value from each provider, setting the database helper before the
 * Gson instance.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate;

import com.garrevio.whitelabel.models.appstyle.db.DBHelper;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DelayedDriverOrderUpdateProvider_MembersInjector implements MembersInjector<DelayedDriverOrderUpdateProvider> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Gson> gsonProvider;

  public DelayedDriverOrderUpdateProvider_MembersInjector(Provider<DBHelper> dbHelperProvider, Provider<Gson> gsonProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<DelayedDriverOrderUpdateProvider> create(Provider<DBHelper> dbHelperProvider, Provider<Gson> gsonProvider) {
    return new DelayedDriverOrderUpdateProvider_MembersInjector(dbHelperProvider, gsonProvider);
  }

  @Override
  public void injectMembers(DelayedDriverOrderUpdateProvider instance) {
    // Each get() runs once per injection, so the instance receives whatever the provider's scope
    // yields at that moment.
    injectDbHelper(instance, dbHelperProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * A plain assignment to a field visible to this package, with no checks, so a null dbHelper is
   * stored as is; it can also be called on its own with a ready value.
   */
  public static void injectDbHelper(DelayedDriverOrderUpdateProvider instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectGson(DelayedDriverOrderUpdateProvider instance, Gson gson) {
    instance.gson = gson;
  }
}

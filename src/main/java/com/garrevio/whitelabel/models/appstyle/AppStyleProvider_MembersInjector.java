/*
 * Dagger MembersInjector for AppStyleProvider. It fills the two @Inject fields, dbHelper and
 * constants, from their providers. injectMembers calls get() on each provider once per call and
 * passes the result to a static setter. The setters assign the package-private fields directly,
 * which needs this class to be in the same package.
 */
package com.garrevio.whitelabel.models.appstyle;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppStyleProvider_MembersInjector implements MembersInjector<AppStyleProvider> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Constants> constantsProvider;

  public AppStyleProvider_MembersInjector(Provider<DBHelper> dbHelperProvider, Provider<Constants> constantsProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.constantsProvider = constantsProvider;
  }

  public static MembersInjector<AppStyleProvider> create(Provider<DBHelper> dbHelperProvider, Provider<Constants> constantsProvider) {
      return new AppStyleProvider_MembersInjector(dbHelperProvider, constantsProvider);
  }

  @Override
  public void injectMembers(AppStyleProvider instance) {
    // Order matters little here, but both fields must be set before the provider starts its first
    // database task.
    injectDbHelper(instance, dbHelperProvider.get());
    injectConstants(instance, constantsProvider.get());
  }

  public static void injectDbHelper(AppStyleProvider instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectConstants(AppStyleProvider instance, Constants constants) {
    instance.constants = constants;
  }
}

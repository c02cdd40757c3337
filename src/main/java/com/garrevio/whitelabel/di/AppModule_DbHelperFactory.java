/*
 * Produces a DBHelper by giving the WhitelabelApp to AppModule.dbHelper. appProvider is asked for
 * the application on every get(), then provideInstance passes it on to proxyDbHelper, which calls
 * the module and null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DbHelperFactory implements Factory<DBHelper> {
  private final AppModule module;

  private final Provider<WhitelabelApp> appProvider;

  public AppModule_DbHelperFactory(AppModule module, Provider<WhitelabelApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public DBHelper get() {
    return provideInstance(module, appProvider);
  }

  public static DBHelper provideInstance(AppModule module, Provider<WhitelabelApp> appProvider) {
    // Since the application is fetched and the module called each time, whether callers share one
    // DBHelper depends on dbHelper(app), not on this factory.
    return proxyDbHelper(module, appProvider.get());
  }

  public static AppModule_DbHelperFactory create(
      AppModule module, Provider<WhitelabelApp> appProvider) {
    return new AppModule_DbHelperFactory(module, appProvider);
  }

  public static DBHelper proxyDbHelper(AppModule instance, WhitelabelApp app) {
    return Preconditions.checkNotNull(
        instance.dbHelper(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a UserDetailsCache built from SharedPreferences. get() → provideInstance resolves
 * prefsProvider, and proxyUserDetails then calls the module's userDetails method. The factory
 * stores only the provider, so each get() builds the cache again from freshly resolved
 * preferences.
 */
package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_UserDetailsFactory implements Factory<UserDetailsCache> {
  private final AppModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public AppModule_UserDetailsFactory(AppModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserDetailsCache get() {
    return provideInstance(module, prefsProvider);
  }

  public static UserDetailsCache provideInstance(AppModule module,
      Provider<SharedPreferences> prefsProvider) {
    return proxyUserDetails(module, prefsProvider.get());
  }

  public static AppModule_UserDetailsFactory create(AppModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new AppModule_UserDetailsFactory(module, prefsProvider);
  }

  public static UserDetailsCache proxyUserDetails(AppModule instance, SharedPreferences prefs) {
    // The module method is userDetails, reached through proxyUserDetails. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.userDetails(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}

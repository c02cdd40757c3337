/*
 * Supplies a Session for injection. get() passes control to the static provideInstance, which
 * takes SharedPreferences from prefsProvider and hands them to the module's session method. The
 * factory caches nothing, so each get() asks both the provider and the module again.
 */
package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.models.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_SessionFactory implements Factory<Session> {
  private final AppModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public AppModule_SessionFactory(AppModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Session get() {
    return provideInstance(module, prefsProvider);
  }

  public static Session provideInstance(AppModule module, Provider<SharedPreferences> prefsProvider) {
    return proxySession(module, prefsProvider.get());
  }

  public static AppModule_SessionFactory create(AppModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new AppModule_SessionFactory(module, prefsProvider);
  }

  public static Session proxySession(AppModule instance, SharedPreferences prefs) {
    // If session(prefs) returns null, checkNotNull throws a NullPointerException with this message
    // instead of letting null be injected.
    return Preconditions.checkNotNull(instance.session(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}

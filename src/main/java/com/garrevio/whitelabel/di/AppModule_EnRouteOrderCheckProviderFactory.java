/*
 * Provides EnRouteOrderCheckProvider instances for Dagger from
 * AppModule.enRouteOrderCheckProvider. Callers may use get() on a factory from create, or call the
 * static provideInstance directly with a module; both end in proxyEnRouteOrderCheckProvider.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_EnRouteOrderCheckProviderFactory implements Factory<EnRouteOrderCheckProvider> {
  private final AppModule module;

  public AppModule_EnRouteOrderCheckProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EnRouteOrderCheckProvider get() {
    return provideInstance(module);
  }

  public static EnRouteOrderCheckProvider provideInstance(AppModule module) {
    return proxyEnRouteOrderCheckProvider(module);
  }

  public static AppModule_EnRouteOrderCheckProviderFactory create(AppModule module) {
    return new AppModule_EnRouteOrderCheckProviderFactory(module);
  }

  public static EnRouteOrderCheckProvider proxyEnRouteOrderCheckProvider(AppModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so no
    // null leaks out of get().
    return Preconditions.checkNotNull(instance.enRouteOrderCheckProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

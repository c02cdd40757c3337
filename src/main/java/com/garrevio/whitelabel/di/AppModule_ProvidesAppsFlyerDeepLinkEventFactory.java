/*
 * Supplies an AppsFlyerDeepLinkEvent to Dagger by asking the held AppModule for one on every get()
 * call and rejecting a null result. The call path is get(), then provideInstance, then the proxy
 * method. Code outside Dagger can enter that path directly through the static methods. Nothing is
 * cached, so each call reaches the module again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerDeepLinkEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerDeepLinkEventFactory implements Factory<AppsFlyerDeepLinkEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerDeepLinkEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerDeepLinkEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerDeepLinkEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerDeepLinkEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerDeepLinkEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerDeepLinkEventFactory(module);
  }

  /**
   * If the module method returns null, Preconditions throws a NullPointerException with the
   * message below instead of passing null on.
   */
  public static AppsFlyerDeepLinkEvent proxyProvidesAppsFlyerDeepLinkEvent(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerDeepLinkEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

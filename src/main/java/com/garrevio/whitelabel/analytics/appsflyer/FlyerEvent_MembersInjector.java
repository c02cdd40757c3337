/*
 * Sets the two dependency fields of an already built FlyerEvent through Dagger's MembersInjector
 * contract. injectMembers resolves both fields at once by calling their providers, the AppsFlyer
 * instance first. No Lazy wrapper is used, so each injection asks both providers again. The static
 * inject methods are plain field writes that can also be called alone.
 */
package com.garrevio.whitelabel.analytics.appsflyer;

import com.garrevio.whitelabel.WhitelabelApp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlyerEvent_MembersInjector implements MembersInjector<FlyerEvent> {
  private final Provider<AppsFlyerInstance> appsFlyerInstanceProvider;

  private final Provider<WhitelabelApp> whitelabelAppProvider;

  public FlyerEvent_MembersInjector(Provider<AppsFlyerInstance> appsFlyerInstanceProvider,
      Provider<WhitelabelApp> whitelabelAppProvider) {
    this.appsFlyerInstanceProvider = appsFlyerInstanceProvider;
    this.whitelabelAppProvider = whitelabelAppProvider;
  }

  public static MembersInjector<FlyerEvent> create(
      Provider<AppsFlyerInstance> appsFlyerInstanceProvider,
      Provider<WhitelabelApp> whitelabelAppProvider) {
    return new FlyerEvent_MembersInjector(appsFlyerInstanceProvider, whitelabelAppProvider);
  }

  @Override
  public void injectMembers(FlyerEvent instance) {
    // If this get throws, whitelabelApp stays unset because the next line never runs.
    injectAppsFlyerInstance(instance, appsFlyerInstanceProvider.get());
    injectWhitelabelApp(instance, whitelabelAppProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be visible within this
   * package.
   */
  public static void injectAppsFlyerInstance(FlyerEvent instance,
      AppsFlyerInstance appsFlyerInstance) {
    instance.appsFlyerInstance = appsFlyerInstance;
  }

  public static void injectWhitelabelApp(FlyerEvent instance, WhitelabelApp whitelabelApp) {
    instance.whitelabelApp = whitelabelApp;
  }
}

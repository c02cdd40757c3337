/*
 * Fills the injected fields of an AppStylePresenter from four providers. injectMembers resolves
 * the app and the style provider at injection time. It wraps each use-case provider in
 * DoubleCheck.lazy, so a use case is obtained only on its first get() and the same instance is
 * returned afterward. The static inject methods write the presenter's package-private fields
 * directly, so this class must stay in the presenter's package.
 */
package com.garrevio.whitelabel.activities.startactivity;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCGetAppStyle;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AppStylePresenter_MembersInjector implements MembersInjector<AppStylePresenter> {
  private final Provider<WhitelabelApp> appProvider;

  private final Provider<AppStyleProvider> appStyleProvider;

  private final Provider<UCAppStyleCheckUpdate> ucAppStyleCheckUpdateLazyProvider;

  private final Provider<UCGetAppStyle> ucGetAppStyleLazyProvider;

  /**
   * Providers are stored unresolved, so each injectMembers call asks them afresh.
   */
  public AppStylePresenter_MembersInjector(Provider<WhitelabelApp> appProvider,
      Provider<AppStyleProvider> appStyleProvider,
      Provider<UCAppStyleCheckUpdate> ucAppStyleCheckUpdateLazyProvider,
      Provider<UCGetAppStyle> ucGetAppStyleLazyProvider) {
    this.appProvider = appProvider;
    this.appStyleProvider = appStyleProvider;
    this.ucAppStyleCheckUpdateLazyProvider = ucAppStyleCheckUpdateLazyProvider;
    this.ucGetAppStyleLazyProvider = ucGetAppStyleLazyProvider;
  }

  public static MembersInjector<AppStylePresenter> create(
      Provider<WhitelabelApp> appProvider,
      Provider<AppStyleProvider> appStyleProvider,
      Provider<UCAppStyleCheckUpdate> ucAppStyleCheckUpdateLazyProvider,
      Provider<UCGetAppStyle> ucGetAppStyleLazyProvider) {
    return new AppStylePresenter_MembersInjector(appProvider, appStyleProvider, ucAppStyleCheckUpdateLazyProvider, ucGetAppStyleLazyProvider);
  }

  /**
   * Each call builds new Lazy wrappers, so two injected presenters never share a memoized wrapper,
   * though the providers themselves may hand out shared instances.
   */
  @Override
  public void injectMembers(AppStylePresenter instance) {
    injectApp(instance, appProvider.get());
    injectAppStyleProvider(instance, appStyleProvider.get());
    // DoubleCheck.lazy delays creating the use case until the presenter actually makes a request.
    injectUcAppStyleCheckUpdateLazy(instance, DoubleCheck.lazy(ucAppStyleCheckUpdateLazyProvider));
    injectUcGetAppStyleLazy(instance, DoubleCheck.lazy(ucGetAppStyleLazyProvider));
  }

  /**
   * Plain assignment with no null check, so whatever the provider returned is stored as is.
   */
  public static void injectApp(AppStylePresenter instance, WhitelabelApp app) {
    instance.app = app;
  }

  public static void injectAppStyleProvider(AppStylePresenter instance,
      AppStyleProvider appStyleProvider) {
    instance.appStyleProvider = appStyleProvider;
  }

  public static void injectUcAppStyleCheckUpdateLazy(AppStylePresenter instance,
      Lazy<UCAppStyleCheckUpdate> ucAppStyleCheckUpdateLazy) {
    instance.ucAppStyleCheckUpdateLazy = ucAppStyleCheckUpdateLazy;
  }

  public static void injectUcGetAppStyleLazy(AppStylePresenter instance,
      Lazy<UCGetAppStyle> ucGetAppStyleLazy) {
    instance.ucGetAppStyleLazy = ucGetAppStyleLazy;
  }
}

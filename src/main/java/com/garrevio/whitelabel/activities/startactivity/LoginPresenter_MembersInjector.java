/*
 * Fills the six dependency fields of a LoginPresenter from providers held by the injector.
 * injectMembers resolves ProgressStack, BusinessProfile and Analytics immediately. It wraps the
 * UserDetailsCache, UCUserLogin and UCUserLogout providers in DoubleCheck.lazy, so each provider
 * is called only on the presenter's first get() and its result is then cached. Each assignment
 * goes through a public static setter that writes the package-visible field directly.
 */
package com.garrevio.whitelabel.activities.startactivity;

import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of presenters, each
 * receiving its own Lazy wrappers.
 */
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsLazyProvider;

  private final Provider<UCUserLogin> ucUserLoginProvider;

  private final Provider<UCUserLogout> ucUserLogoutProvider;

  private final Provider<Analytics> analyticsProvider;

  public LoginPresenter_MembersInjector(Provider<ProgressStack> progressStackProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsLazyProvider, Provider<UCUserLogin> ucUserLoginProvider,
      Provider<UCUserLogout> ucUserLogoutProvider, Provider<Analytics> analyticsProvider) {
    this.progressStackProvider = progressStackProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsLazyProvider = userDetailsLazyProvider;
    this.ucUserLoginProvider = ucUserLoginProvider;
    this.ucUserLogoutProvider = ucUserLogoutProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<ProgressStack> progressStackProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsLazyProvider, Provider<UCUserLogin> ucUserLoginProvider,
      Provider<UCUserLogout> ucUserLogoutProvider, Provider<Analytics> analyticsProvider) {
    return new LoginPresenter_MembersInjector(progressStackProvider, businessProfileProvider, userDetailsLazyProvider, ucUserLoginProvider, ucUserLogoutProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // The order of these calls does not matter, since each writes a separate field and the lazy
    // ones call no provider here. Only the three eager get() calls do work at injection time.
    injectProgressStack(instance, progressStackProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    // LoginPresenter calls userDetailsLazy.get() on every click and refresh, and the memoizing
    // wrapper makes all those reads return the same cache object.
    injectUserDetailsLazy(instance, DoubleCheck.lazy(userDetailsLazyProvider));
    injectUcUserLogin(instance, DoubleCheck.lazy(ucUserLoginProvider));
    injectUcUserLogout(instance, DoubleCheck.lazy(ucUserLogoutProvider));
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectProgressStack(LoginPresenter instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectBusinessProfile(LoginPresenter instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  /**
   * Takes a Lazy rather than the resolved object, matching the DoubleCheck wrapping in
   * injectMembers; a null argument is stored as is.
   */
  public static void injectUserDetailsLazy(LoginPresenter instance, Lazy<UserDetailsCache> userDetailsLazy) {
    instance.userDetailsLazy = userDetailsLazy;
  }

  public static void injectUcUserLogin(LoginPresenter instance, Lazy<UCUserLogin> ucUserLogin) {
    instance.ucUserLogin = ucUserLogin;
  }

  public static void injectUcUserLogout(LoginPresenter instance, Lazy<UCUserLogout> ucUserLogout) {
    instance.ucUserLogout = ucUserLogout;
  }

  public static void injectAnalytics(LoginPresenter instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}

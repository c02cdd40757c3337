/*
 * Sets the app style provider on an AutofitTextViewStyled for the Dagger injection framework.
 * create wraps a Provider, and injectMembers takes one AppStyleProvider from it per call and
 * passes it to the static setter.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutofitTextViewStyled_MembersInjector implements MembersInjector<AutofitTextViewStyled> {
  private final Provider<AppStyleProvider> appStyleProvider;

  public AutofitTextViewStyled_MembersInjector(Provider<AppStyleProvider> appStyleProvider) {
    this.appStyleProvider = appStyleProvider;
  }

  public static MembersInjector<AutofitTextViewStyled> create(
      Provider<AppStyleProvider> appStyleProvider) {
    return new AutofitTextViewStyled_MembersInjector(appStyleProvider);
  }

  @Override
  public void injectMembers(AutofitTextViewStyled instance) {
    // Each call asks the provider for a value, so whether views share one instance is decided by
    // the provider.
    injectAppStyleProvider(instance, appStyleProvider.get());
  }

  public static void injectAppStyleProvider(
      AutofitTextViewStyled instance, AppStyleProvider appStyleProvider) {
    // Writes the package-private field directly, so this class has to share the view's package.
    instance.appStyleProvider = appStyleProvider;
  }
}

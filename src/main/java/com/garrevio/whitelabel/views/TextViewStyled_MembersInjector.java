/*
 * Implements Dagger's MembersInjector for TextViewStyled: each injectMembers call pulls an
 * AppStyleProvider from the stored provider and writes it into the view's package-private field
 * through injectAppStyleProvider. The constructor and create only keep the provider.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextViewStyled_MembersInjector implements MembersInjector<TextViewStyled> {
  private final Provider<AppStyleProvider> appStyleProvider;

  public TextViewStyled_MembersInjector(Provider<AppStyleProvider> appStyleProvider) {
    this.appStyleProvider = appStyleProvider;
  }

  public static MembersInjector<TextViewStyled> create(
      Provider<AppStyleProvider> appStyleProvider) {
    return new TextViewStyled_MembersInjector(appStyleProvider);
  }

  @Override
  public void injectMembers(TextViewStyled instance) {
    injectAppStyleProvider(instance, appStyleProvider.get());
  }

  public static void injectAppStyleProvider(TextViewStyled instance,
      AppStyleProvider appStyleProvider) {
    instance.appStyleProvider = appStyleProvider;
  }
}

/*
 * Fills the two @Inject fields of GrayToggleButton from the providers given at construction.
 * injectMembers takes the app style provider first and the style constants second. It writes each
 * one through a static setter that assigns the package-private field. create is a static shortcut
 * for the constructor.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrayToggleButton_MembersInjector implements MembersInjector<GrayToggleButton> {
  private final Provider<AppStyleProvider> appStyleProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  public GrayToggleButton_MembersInjector(Provider<AppStyleProvider> appStyleProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    this.appStyleProvider = appStyleProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<GrayToggleButton> create(
      Provider<AppStyleProvider> appStyleProvider, Provider<StyleConstants> styleConstantsProvider) {
    return new GrayToggleButton_MembersInjector(appStyleProvider, styleConstantsProvider);
  }

  /**
   * Takes a value from each provider on every call, so whether buttons share these objects depends
   * on the providers' scoping.
   */
  @Override
  public void injectMembers(GrayToggleButton instance) {
    injectAppStyleProvider(instance, appStyleProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  public static void injectAppStyleProvider(
      GrayToggleButton instance, AppStyleProvider appStyleProvider) {
    instance.appStyleProvider = appStyleProvider;
  }

  public static void injectStyleConstants(
      GrayToggleButton instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}

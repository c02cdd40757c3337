/*
 * Implements Dagger's MembersInjector for StyledButton: injectMembers takes one instance from each
 * provider and writes it into the button's appStyleProvider and then styleConstants fields. The
 * static inject methods assign the fields directly, which works because those fields are
 * package-private and this class shares their package.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StyledButton_MembersInjector implements MembersInjector<StyledButton> {
  private final Provider<AppStyleProvider> appStyleProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  public StyledButton_MembersInjector(Provider<AppStyleProvider> appStyleProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    this.appStyleProvider = appStyleProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<StyledButton> create(
      Provider<AppStyleProvider> appStyleProvider, Provider<StyleConstants> styleConstantsProvider) {
    return new StyledButton_MembersInjector(appStyleProvider, styleConstantsProvider);
  }

  @Override
  public void injectMembers(StyledButton instance) {
    // The providers are asked on every call, so each button receives whatever instances they hand
    // out at that moment.
    injectAppStyleProvider(instance, appStyleProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  public static void injectAppStyleProvider(StyledButton instance,
      AppStyleProvider appStyleProvider) {
    instance.appStyleProvider = appStyleProvider;
  }

  public static void injectStyleConstants(StyledButton instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}

/*
 * Dagger members injector that sets the package-visible styleConstants field of a
 * RefundOptionsDialog from a Provider. injectMembers asks the provider for a value on each call
 * and passes it to the static injectStyleConstants, which performs the assignment.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

import com.garrevio.whitelabel.StyleConstants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundOptionsDialog_MembersInjector
    implements MembersInjector<RefundOptionsDialog> {
  private final Provider<StyleConstants> styleConstantsProvider;

  public RefundOptionsDialog_MembersInjector(Provider<StyleConstants> styleConstantsProvider) {
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<RefundOptionsDialog> create(
      Provider<StyleConstants> styleConstantsProvider) {
    return new RefundOptionsDialog_MembersInjector(styleConstantsProvider);
  }

  @Override
  public void injectMembers(RefundOptionsDialog instance) {
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  public static void injectStyleConstants(RefundOptionsDialog instance,
      StyleConstants styleConstants) {
    // This is a plain field write, which is why styleConstants in the dialog cannot be private.
    instance.styleConstants = styleConstants;
  }
}

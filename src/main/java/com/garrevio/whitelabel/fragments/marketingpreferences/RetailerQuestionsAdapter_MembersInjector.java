/*
 * Sets the style constants field of a RetailerQuestionsAdapter. injectMembers calls the provider's
 * get once per call and passes the result to the static injectStyleConstants, which writes the
 * package-visible field directly.
 */
package com.garrevio.whitelabel.fragments.marketingpreferences;

import com.garrevio.whitelabel.StyleConstants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetailerQuestionsAdapter_MembersInjector implements MembersInjector<RetailerQuestionsAdapter> {
  /**
   * Stored when constructed and queried each time injectMembers runs.
   */
  private final Provider<StyleConstants> styleConstantsProvider;

  public RetailerQuestionsAdapter_MembersInjector(
      Provider<StyleConstants> styleConstantsProvider) {
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<RetailerQuestionsAdapter> create(
      Provider<StyleConstants> styleConstantsProvider) {
    return new RetailerQuestionsAdapter_MembersInjector(styleConstantsProvider);
  }

  @Override
  public void injectMembers(RetailerQuestionsAdapter instance) {
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  public static void injectStyleConstants(RetailerQuestionsAdapter instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}

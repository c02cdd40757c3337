/*
 * Fills the styleConstants field of a GridCheckboxHolder through Dagger's MembersInjector
 * contract, taking the value from the Provider held since construction.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import com.garrevio.whitelabel.StyleConstants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GridCheckboxHolder_MembersInjector
    implements MembersInjector<GridCheckboxHolder> {
  private final Provider<StyleConstants> styleConstantsProvider;

  public GridCheckboxHolder_MembersInjector(Provider<StyleConstants> styleConstantsProvider) {
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<GridCheckboxHolder> create(
      Provider<StyleConstants> styleConstantsProvider) {
    return new GridCheckboxHolder_MembersInjector(styleConstantsProvider);
  }

  @Override
  public void injectMembers(GridCheckboxHolder instance) {
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  /**
   * Writes the field directly, so a caller that already has a StyleConstants can inject it without
   * a provider.
   */
  public static void injectStyleConstants(
      GridCheckboxHolder instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}

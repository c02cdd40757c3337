/*
 * Hands a StyleConstants from a Provider to an EditTextSimple for Dagger. The view's init reads
 * that field right after its inject call.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.StyleConstants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTextSimple_MembersInjector implements MembersInjector<EditTextSimple> {
  private final Provider<StyleConstants> styleConstantsProvider;

  public EditTextSimple_MembersInjector(Provider<StyleConstants> styleConstantsProvider) {
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<EditTextSimple> create(
      Provider<StyleConstants> styleConstantsProvider) {
    return new EditTextSimple_MembersInjector(styleConstantsProvider);
  }

  @Override
  public void injectMembers(EditTextSimple instance) {
    // One Provider.get call is made per injected view.
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  public static void injectStyleConstants(EditTextSimple instance,
      StyleConstants styleConstants) {
    // Writes the package-private field directly, so this class must share the view's package.
    instance.styleConstants = styleConstants;
  }
}

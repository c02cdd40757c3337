/*
 * Dagger members injector for DiscountMissedMultiSectionVH. create and the constructor only store
 * the provider. Each injectMembers call takes one StyleConstants from that provider and writes it
 * straight into the holder's field, which is why that field is package-visible rather than
 * private.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import com.garrevio.whitelabel.StyleConstants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountMissedMultiSectionVH_MembersInjector implements MembersInjector<DiscountMissedMultiSectionVH> {
  private final Provider<StyleConstants> styleConstantsProvider;

  public DiscountMissedMultiSectionVH_MembersInjector(Provider<StyleConstants> styleConstantsProvider) {
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<DiscountMissedMultiSectionVH> create(
      Provider<StyleConstants> styleConstantsProvider) {
    return new DiscountMissedMultiSectionVH_MembersInjector(styleConstantsProvider);
  }

  @Override
  public void injectMembers(DiscountMissedMultiSectionVH instance) {
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  public static void injectStyleConstants(DiscountMissedMultiSectionVH instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}

/*
 * Fills the four @Inject fields of a CarouselDialog from Dagger providers. The constructor, or the
 * static create factory, keeps one Provider per field. injectMembers then asks each provider for a
 * value and passes it to the matching static setter, which writes the field directly.
 * CarouselDialog calls DI.getAppComponent().inject(this) in onCreateDialog, and its injected
 * fields hold their null defaults until a value is assigned.
 */
package com.garrevio.whitelabel.fragments.introductioncarousel;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarouselDialog_MembersInjector implements MembersInjector<CarouselDialog> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UCGetHelpSlides> ucGetHelpSlidesProvider;

  private final Provider<Constants> constantsProvider;

  public CarouselDialog_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UCGetHelpSlides> ucGetHelpSlidesProvider,
      Provider<Constants> constantsProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.ucGetHelpSlidesProvider = ucGetHelpSlidesProvider;
    this.constantsProvider = constantsProvider;
  }

  /**
   * Builds the same object as the constructor. It keeps no state of its own beyond the four stored
   * providers.
   */
  public static MembersInjector<CarouselDialog> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UCGetHelpSlides> ucGetHelpSlidesProvider,
      Provider<Constants> constantsProvider) {
    return new CarouselDialog_MembersInjector(businessProfileProvider, styleConstantsProvider, ucGetHelpSlidesProvider, constantsProvider);
  }

  @Override
  public void injectMembers(CarouselDialog instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUcGetHelpSlides(instance, ucGetHelpSlidesProvider.get());
    injectConstants(instance, constantsProvider.get());
  }

  /**
   * These static setters need no injector instance, so a component can set one field alone. They
   * only assign, and store whatever value they are given, null included.
   */
  public static void injectBusinessProfile(CarouselDialog instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStyleConstants(CarouselDialog instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectUcGetHelpSlides(CarouselDialog instance, UCGetHelpSlides ucGetHelpSlides) {
    instance.ucGetHelpSlides = ucGetHelpSlides;
  }

  public static void injectConstants(CarouselDialog instance, Constants constants) {
    instance.constants = constants;
  }
}

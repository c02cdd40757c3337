/*
 * Fills the five @Inject fields of StoreReviewPresenter from Dagger providers. The constructor and
 * static factory only store the providers. injectMembers calls get on each provider once per
 * injection and writes each result through a static setter that assigns the field directly. For
 * that reason the presenter's fields must be visible within the package rather than private.
 * Fields are filled in this order: constants, business profile, style constants, app style, then
 * the use case.
 */
package com.garrevio.whitelabel.fragments.storereview;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.logic.usecases.storereview.UCSubmitStoreReview;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreReviewPresenter_MembersInjector implements MembersInjector<StoreReviewPresenter> {
  private final Provider<Constants> constantsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<AppStyleProvider> appStyleProvider;

  private final Provider<UCSubmitStoreReview> ucSubmitStoreReviewProvider;

  public StoreReviewPresenter_MembersInjector(Provider<Constants> constantsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<AppStyleProvider> appStyleProvider,
      Provider<UCSubmitStoreReview> ucSubmitStoreReviewProvider) {
    this.constantsProvider = constantsProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.appStyleProvider = appStyleProvider;
    this.ucSubmitStoreReviewProvider = ucSubmitStoreReviewProvider;
  }

  /**
   * Returns a new injector on each call; nothing is fetched from the providers until injectMembers
   * runs.
   */
  public static MembersInjector<StoreReviewPresenter> create(Provider<Constants> constantsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<AppStyleProvider> appStyleProvider,
      Provider<UCSubmitStoreReview> ucSubmitStoreReviewProvider) {
    return new StoreReviewPresenter_MembersInjector(constantsProvider, businessProfileProvider, styleConstantsProvider, appStyleProvider, ucSubmitStoreReviewProvider);
  }

  @Override
  public void injectMembers(StoreReviewPresenter instance) {
    // Each provider is asked once per presenter. A provider that hands out new objects therefore
    // gives every presenter its own instances, while a scoped one shares them.
    injectConstants(instance, constantsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectAppStyleProvider(instance, appStyleProvider.get());
    injectUcSubmitStoreReview(instance, ucSubmitStoreReviewProvider.get());
  }

  /**
   * Each static setter writes one field directly with no null check, so a null argument leaves
   * that field null.
   */
  public static void injectConstants(StoreReviewPresenter instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectBusinessProfile(StoreReviewPresenter instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStyleConstants(StoreReviewPresenter instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectAppStyleProvider(StoreReviewPresenter instance,
      AppStyleProvider appStyleProvider) {
    instance.appStyleProvider = appStyleProvider;
  }

  public static void injectUcSubmitStoreReview(StoreReviewPresenter instance,
      UCSubmitStoreReview ucSubmitStoreReview) {
    instance.ucSubmitStoreReview = ucSubmitStoreReview;
  }
}

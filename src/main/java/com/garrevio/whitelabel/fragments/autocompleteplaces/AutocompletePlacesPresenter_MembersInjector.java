/*
 * Sets the three injected fields of an AutocompletePlacesPresenter. Each injectMembers call takes
 * one value from each provider and assigns the app, the business profile and the style constants
 * in that order. The static setters let a single field be assigned without any provider.
 */
package com.garrevio.whitelabel.fragments.autocompleteplaces;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutocompletePlacesPresenter_MembersInjector implements MembersInjector<AutocompletePlacesPresenter> {
  private final Provider<WhitelabelApp> whitelabelAppProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  /**
   * The providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public AutocompletePlacesPresenter_MembersInjector(Provider<WhitelabelApp> whitelabelAppProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    this.whitelabelAppProvider = whitelabelAppProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the interface type.
   */
  public static MembersInjector<AutocompletePlacesPresenter> create(
      Provider<WhitelabelApp> whitelabelAppProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    return new AutocompletePlacesPresenter_MembersInjector(whitelabelAppProvider, businessProfileProvider, styleConstantsProvider);
  }

  @Override
  public void injectMembers(AutocompletePlacesPresenter instance) {
    // get() is called on every injection, so whether presenters share instances depends on how
    // each provider is scoped.
    injectWhitelabelApp(instance, whitelabelAppProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check, which is possible only because
   * this class is in the presenter's package.
   */
  public static void injectWhitelabelApp(AutocompletePlacesPresenter instance,
      WhitelabelApp whitelabelApp) {
    instance.whitelabelApp = whitelabelApp;
  }

  public static void injectBusinessProfile(AutocompletePlacesPresenter instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStyleConstants(AutocompletePlacesPresenter instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}

/*
 * Fills the six @Inject fields of DeepLinkDialog, one Provider each. The constructor, or the
 * equivalent create factory, only stores the providers. Each injectMembers call then asks every
 * provider for a value and assigns it through the matching static inject method, in a fixed order.
 * The static methods write the dialog's package-private fields directly, which works because this
 * class is in the same package. They can also be called on their own to set a single field.
 */
package com.garrevio.whitelabel.fragments.deeplink;

import coil.ImageLoader;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkDialog_MembersInjector implements MembersInjector<DeepLinkDialog> {
  /**
   * Providers are stored at construction, but values are fetched only when injectMembers runs.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<UCRecordPopupDisplay> ucRecordPopupDisplayProvider;

  private final Provider<Analytics> analyticsProvider;

  public DeepLinkDialog_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<Constants> constantsProvider,
      Provider<UCRecordPopupDisplay> ucRecordPopupDisplayProvider,
      Provider<Analytics> analyticsProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.constantsProvider = constantsProvider;
    this.ucRecordPopupDisplayProvider = ucRecordPopupDisplayProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Same as calling the constructor; the arguments must be in the constructor's order.
   */
  public static MembersInjector<DeepLinkDialog> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<Constants> constantsProvider,
      Provider<UCRecordPopupDisplay> ucRecordPopupDisplayProvider,
      Provider<Analytics> analyticsProvider) {
    return new DeepLinkDialog_MembersInjector(businessProfileProvider, imageLoaderProvider, styleConstantsProvider, constantsProvider, ucRecordPopupDisplayProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(DeepLinkDialog instance) {
    // Each provider is asked once per call. Whether the dialog gets a shared or a new instance
    // depends on how that provider is bound.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectUcRecordPopupDisplay(instance, ucRecordPopupDisplayProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the value as given, with no checks, so a null argument leaves the field null.
   */
  public static void injectBusinessProfile(DeepLinkDialog instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectImageLoader(DeepLinkDialog instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectStyleConstants(DeepLinkDialog instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectConstants(DeepLinkDialog instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectUcRecordPopupDisplay(DeepLinkDialog instance,
      UCRecordPopupDisplay ucRecordPopupDisplay) {
    instance.ucRecordPopupDisplay = ucRecordPopupDisplay;
  }

  public static void injectAnalytics(DeepLinkDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}

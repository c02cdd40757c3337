/*
 * Fills the eleven @Inject fields of StoreReviewDialog from one provider per field. The
 * constructor and create only store the providers. injectMembers then calls each provider once and
 * passes the value to a static helper that writes the matching dialog field. The dialog reads
 * these fields only after its inject call in onCreateDialog, so each must be set by the time
 * injectMembers returns. The helpers assign package-visible fields directly, which is why they sit
 * in the dialog's package.
 */
package com.garrevio.whitelabel.fragments.storereview;

import coil.ImageLoader;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMe;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeConsumerOrder;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreReviewDialog_MembersInjector implements MembersInjector<StoreReviewDialog> {
  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<UCRecordPopupDisplay> ucRecordPopupDisplayProvider;

  private final Provider<UCMentionMe> mentionMeProvider;

  private final Provider<UCMentionMeConsumerOrder> mentionMeConsumerOrderProvider;

  private final Provider<ProgressStack> progressStackProvider;

  /**
   * Only the providers are kept here; none of them is called until injectMembers.
   */
  public StoreReviewDialog_MembersInjector(Provider<StoreCache> storeCacheProvider,
      Provider<Analytics> analyticsProvider, Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Constants> constantsProvider,
      Provider<UCRecordPopupDisplay> ucRecordPopupDisplayProvider,
      Provider<UCMentionMe> mentionMeProvider,
      Provider<UCMentionMeConsumerOrder> mentionMeConsumerOrderProvider,
      Provider<ProgressStack> progressStackProvider) {
    this.storeCacheProvider = storeCacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.constantsProvider = constantsProvider;
    this.ucRecordPopupDisplayProvider = ucRecordPopupDisplayProvider;
    this.mentionMeProvider = mentionMeProvider;
    this.mentionMeConsumerOrderProvider = mentionMeConsumerOrderProvider;
    this.progressStackProvider = progressStackProvider;
  }

  /**
   * Same as the constructor but returned as the MembersInjector interface; the eleven arguments
   * must keep this order, or a provider lands in the wrong field.
   */
  public static MembersInjector<StoreReviewDialog> create(
      Provider<StoreCache> storeCacheProvider, Provider<Analytics> analyticsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Constants> constantsProvider,
      Provider<UCRecordPopupDisplay> ucRecordPopupDisplayProvider,
      Provider<UCMentionMe> mentionMeProvider,
      Provider<UCMentionMeConsumerOrder> mentionMeConsumerOrderProvider,
      Provider<ProgressStack> progressStackProvider) {
    return new StoreReviewDialog_MembersInjector(storeCacheProvider, analyticsProvider, userDetailsCacheProvider, businessProfileProvider, imageLoaderProvider, styleConstantsProvider, constantsProvider, ucRecordPopupDisplayProvider, mentionMeProvider, mentionMeConsumerOrderProvider, progressStackProvider);
  }

  /**
   * Every call asks each provider again, so a rebuilt dialog gets new objects or shared ones
   * depending on each provider's scope.
   */
  @Override
  public void injectMembers(StoreReviewDialog instance) {
    // The assignments are independent of one another, so their order does not matter; none of them
    // reads another field.
    injectStoreCache(instance, storeCacheProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectConstants(instance, constantsProvider.get());
    // Like the others, this field is written whether or not the dialog reads it.
    injectUcRecordPopupDisplay(instance, ucRecordPopupDisplayProvider.get());
    injectMentionMe(instance, mentionMeProvider.get());
    injectMentionMeConsumerOrder(instance, mentionMeConsumerOrderProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
  }

  /**
   * Each helper sets one field with no checks, so a null value is stored as given.
   */
  public static void injectStoreCache(StoreReviewDialog instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectAnalytics(StoreReviewDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectUserDetailsCache(StoreReviewDialog instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBusinessProfile(StoreReviewDialog instance,
      BusinessProfile businessProfile) {
    // onCreateDialog reads businessProfile for the header, hints, thresholds and the referral
    // flag, so this must be set before it runs.
    instance.businessProfile = businessProfile;
  }

  public static void injectImageLoader(StoreReviewDialog instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectStyleConstants(StoreReviewDialog instance,
      StyleConstants styleConstants) {
    // The dialog's spinner and star tint come from this object's base-lighter colour.
    instance.styleConstants = styleConstants;
  }

  public static void injectConstants(StoreReviewDialog instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectUcRecordPopupDisplay(StoreReviewDialog instance,
      UCRecordPopupDisplay ucRecordPopupDisplay) {
    instance.ucRecordPopupDisplay = ucRecordPopupDisplay;
  }

  public static void injectMentionMe(StoreReviewDialog instance, UCMentionMe mentionMe) {
    instance.mentionMe = mentionMe;
  }

  public static void injectMentionMeConsumerOrder(StoreReviewDialog instance,
      UCMentionMeConsumerOrder mentionMeConsumerOrder) {
    instance.mentionMeConsumerOrder = mentionMeConsumerOrder;
  }

  public static void injectProgressStack(StoreReviewDialog instance, ProgressStack progressStack) {
    // The dialog adds and removes a keyed progress entry here around the referral offer request.
    instance.progressStack = progressStack;
  }
}

/*
 * Fills the four @Inject fields of FacebookShareButton from the providers handed to the
 * constructor. injectMembers calls get on each provider in a fixed order: profile, style
 * constants, callback manager, share use case. It passes each value to a static setter that
 * assigns the package-private field directly. That works only because the injector and the button
 * share a package. create is a static factory with the same parameters as the constructor.
 */
package com.garrevio.whitelabel.views;

import com.facebook.CallbackManager;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.logic.usecases.UCFacebookShare;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookShareButton_MembersInjector implements MembersInjector<FacebookShareButton> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<UCFacebookShare> ucFacebookShareProvider;

  public FacebookShareButton_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<UCFacebookShare> ucFacebookShareProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.ucFacebookShareProvider = ucFacebookShareProvider;
  }

  public static MembersInjector<FacebookShareButton> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<UCFacebookShare> ucFacebookShareProvider) {
    return new FacebookShareButton_MembersInjector(
        businessProfileProvider,
        styleConstantsProvider,
        callbackManagerProvider,
        ucFacebookShareProvider);
  }

  /**
   * Every call takes values from the providers anew, so whether two buttons share one
   * CallbackManager depends on how that provider is scoped.
   */
  @Override
  public void injectMembers(FacebookShareButton instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectCallbackManager(instance, callbackManagerProvider.get());
    injectUcFacebookShare(instance, ucFacebookShareProvider.get());
  }

  /**
   * Usable on its own to set just this field, for example with a substitute profile.
   */
  public static void injectBusinessProfile(
      FacebookShareButton instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStyleConstants(
      FacebookShareButton instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectCallbackManager(
      FacebookShareButton instance, CallbackManager callbackManager) {
    instance.callbackManager = callbackManager;
  }

  public static void injectUcFacebookShare(
      FacebookShareButton instance, UCFacebookShare ucFacebookShare) {
    instance.ucFacebookShare = ucFacebookShare;
  }
}

/*
 * A Dagger MembersInjector for PromoterRegistrationDialog. It keeps ten Providers, one for each
 * injected field, and injectMembers assigns every field once, in declaration order, through the
 * matching static inject method. No base-class injector is called here, unlike the injector for
 * PharmacyInfoFragment. Each static method writes one field directly, so those fields must be
 * visible from this package.
 */
package com.garrevio.whitelabel.fragments.promoter;

import com.facebook.CallbackManager;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each Provider.get() runs once per injectMembers call; whether it returns a new or a shared
 * instance depends on how the type is bound.
 */
public final class PromoterRegistrationDialog_MembersInjector implements MembersInjector<PromoterRegistrationDialog> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<IterableManager> iterableManagerProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UCUserLogin> ucUserLoginProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<PromoterManager> promoterManagerProvider;

  /**
   * All ten Provider types differ, so passing arguments in the wrong order fails to compile rather
   * than wiring the wrong field.
   */
  public PromoterRegistrationDialog_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ProgressStack> progressStackProvider, Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<UCUserLogin> ucUserLoginProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<PromoterManager> promoterManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.progressStackProvider = progressStackProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.iterableManagerProvider = iterableManagerProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.ucUserLoginProvider = ucUserLoginProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.promoterManagerProvider = promoterManagerProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order.
   */
  public static MembersInjector<PromoterRegistrationDialog> create(
      Provider<Analytics> analyticsProvider, Provider<ProgressStack> progressStackProvider,
      Provider<StoreCache> storeCacheProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<UCUserLogin> ucUserLoginProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<PromoterManager> promoterManagerProvider) {
    return new PromoterRegistrationDialog_MembersInjector(analyticsProvider, progressStackProvider, storeCacheProvider, businessProfileProvider, callbackManagerProvider, iterableManagerProvider, styleConstantsProvider, ucUserLoginProvider, userDetailsCacheProvider, promoterManagerProvider);
  }

  /**
   * Takes the values in the same order as the fields, with one get() per Provider, so one
   * injection makes exactly ten get() calls.
   */
  @Override
  public void injectMembers(PromoterRegistrationDialog instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectCallbackManager(instance, callbackManagerProvider.get());
    injectIterableManager(instance, iterableManagerProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUcUserLogin(instance, ucUserLoginProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectPromoterManager(instance, promoterManagerProvider.get());
  }

  /**
   * Each static method sets one field without touching the others, so a single dependency can be
   * set on its own.
   */
  public static void injectAnalytics(PromoterRegistrationDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectProgressStack(PromoterRegistrationDialog instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectStoreCache(PromoterRegistrationDialog instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBusinessProfile(PromoterRegistrationDialog instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  /**
   * Stores the login callback manager taken from the Provider for later use by the dialog.
   */
  public static void injectCallbackManager(PromoterRegistrationDialog instance,
      CallbackManager callbackManager) {
    instance.callbackManager = callbackManager;
  }

  public static void injectIterableManager(PromoterRegistrationDialog instance,
      IterableManager iterableManager) {
    instance.iterableManager = iterableManager;
  }

  public static void injectStyleConstants(PromoterRegistrationDialog instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  /**
   * Stores the user-login use case object the dialog uses.
   */
  public static void injectUcUserLogin(PromoterRegistrationDialog instance, UCUserLogin ucUserLogin) {
    instance.ucUserLogin = ucUserLogin;
  }

  /**
   * Sets the cache of user details held on the dialog.
   */
  public static void injectUserDetailsCache(PromoterRegistrationDialog instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  /**
   * PromoterManager has no import here, so it resolves from the
   * com.garrevio.whitelabel.fragments.promoter package.
   */
  public static void injectPromoterManager(PromoterRegistrationDialog instance,
      PromoterManager promoterManager) {
    instance.promoterManager = promoterManager;
  }
}

/*
 * Sets the dependencies of a LoginForAccountFragment from a fixed set of providers. create builds
 * an injector over one provider per dependency, and injectMembers then asks every provider for a
 * value and writes it straight into the fragment's fields. The view model factory that
 * FragmentBase declares is set first, through FragmentBase_MembersInjector, and the fragment's own
 * fields follow in a fixed order. The static setters write one field each, so the fragment's
 * injected fields must stay non-private and reachable from this package.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import androidx.lifecycle.ViewModelProvider;

import com.facebook.CallbackManager;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the providers and no per-fragment state, so one injector can fill any number of
 * fragments, each with values drawn fresh from the providers.
 */
public final class LoginForAccountFragment_MembersInjector implements MembersInjector<LoginForAccountFragment> {
  /**
   * Source for the base-class field; its value goes to FragmentBase_MembersInjector rather than to
   * a setter in this class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<UCUserLogin> ucUserLoginProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<IterableManager> iterableManagerProvider;

  private final Provider<PromoterManager> promoterManagerProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs, so building the
   * injector creates none of the dependencies.
   */
  public LoginForAccountFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressStack> progressStackProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<UCUserLogin> ucUserLoginProvider, Provider<CallbackManager> callbackManagerProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<PromoterManager> promoterManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressStackProvider = progressStackProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.ucUserLoginProvider = ucUserLoginProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.iterableManagerProvider = iterableManagerProvider;
    this.promoterManagerProvider = promoterManagerProvider;
  }

  /**
   * Returns a new injector over the given providers without checking them, so a null provider only
   * fails later, when injectMembers calls get on it.
   */
  public static MembersInjector<LoginForAccountFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressStack> progressStackProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<UCUserLogin> ucUserLoginProvider, Provider<CallbackManager> callbackManagerProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<PromoterManager> promoterManagerProvider) {
    return new LoginForAccountFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider, progressStackProvider, userDetailsCacheProvider, businessProfileProvider, storeCacheProvider, ucUserLoginProvider, callbackManagerProvider, styleConstantsProvider, iterableManagerProvider, promoterManagerProvider);
  }

  /**
   * Calls get on every provider once per fragment, so whether fragments share an instance depends
   * on how each provider is bound. If a provider throws, the remaining setters do not run and the
   * fields after it stay unset.
   */
  @Override
  public void injectMembers(LoginForAccountFragment instance) {
    // The base-class field is written before any of the fragment's own fields.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectUcUserLogin(instance, ucUserLoginProvider.get());
    injectCallbackManager(instance, callbackManagerProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectIterableManager(instance, iterableManagerProvider.get());
    injectPromoterManager(instance, promoterManagerProvider.get());
  }

  /**
   * A plain field write with no null check; passing null simply clears the field.
   */
  public static void injectAnalytics(LoginForAccountFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectProgressStack(LoginForAccountFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUserDetailsCache(LoginForAccountFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBusinessProfile(LoginForAccountFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(LoginForAccountFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectUcUserLogin(LoginForAccountFragment instance, UCUserLogin ucUserLogin) {
    instance.ucUserLogin = ucUserLogin;
  }

  /**
   * Like the other static setters, this can be called on its own to set just this field;
   * injectMembers uses the same method.
   */
  public static void injectCallbackManager(LoginForAccountFragment instance,
      CallbackManager callbackManager) {
    instance.callbackManager = callbackManager;
  }

  public static void injectStyleConstants(LoginForAccountFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectIterableManager(LoginForAccountFragment instance,
      IterableManager iterableManager) {
    instance.iterableManager = iterableManager;
  }

  public static void injectPromoterManager(LoginForAccountFragment instance,
      PromoterManager promoterManager) {
    instance.promoterManager = promoterManager;
  }
}

/*
 * Assigns a MarketingPreferencesFragment's injected fields, using one Provider per dependency. The
 * constructor and the static create factory only store the nine providers. injectMembers then
 * calls get on each provider and writes the results into the instance. It starts with the view
 * model factory that FragmentBase declares, set through FragmentBase_MembersInjector, and then
 * fills the fragment's own fields. Each static inject method writes one field directly, which
 * works because the fragment's fields are package-visible and this class is in the same package.
 */
package com.garrevio.whitelabel.fragments.marketingpreferences;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCUpdateRetailerMemberAnswers;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketingPreferencesFragment_MembersInjector implements MembersInjector<MarketingPreferencesFragment> {
  /**
   * This provider serves the field inherited from FragmentBase; it is the only one that does not
   * fill a field declared by the fragment itself.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RetailerMembershipCache> retailerMembershipCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCUpdateRetailerMemberAnswers> ucUpdateRetailerMemberAnswersProvider;

  private final Provider<IterableManager> iterableManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public MarketingPreferencesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RetailerMembershipCache> retailerMembershipCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCUpdateRetailerMemberAnswers> ucUpdateRetailerMemberAnswersProvider,
      Provider<IterableManager> iterableManagerProvider, Provider<Analytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.retailerMembershipCacheProvider = retailerMembershipCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucUpdateRetailerMemberAnswersProvider = ucUpdateRetailerMemberAnswersProvider;
    this.iterableManagerProvider = iterableManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Builds the same object as the constructor, with the same argument order. It returns the
   * MembersInjector interface type.
   */
  public static MembersInjector<MarketingPreferencesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RetailerMembershipCache> retailerMembershipCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCUpdateRetailerMemberAnswers> ucUpdateRetailerMemberAnswersProvider,
      Provider<IterableManager> iterableManagerProvider, Provider<Analytics> analyticsProvider) {
    return new MarketingPreferencesFragment_MembersInjector(viewModelFactoryProvider, retailerMembershipCacheProvider, businessProfileProvider, userDetailsCacheProvider, styleConstantsProvider, progressStackProvider, ucUpdateRetailerMemberAnswersProvider, iterableManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MarketingPreferencesFragment instance) {
    // Sets the base-class field first and the fragment's own fields after it. Because get is
    // called on every injectMembers call, whether instances are shared across fragments depends on
    // how each provider is scoped.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRetailerMembershipCache(instance, retailerMembershipCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUcUpdateRetailerMemberAnswers(instance, ucUpdateRetailerMemberAnswersProvider.get());
    injectIterableManager(instance, iterableManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each static inject method sets one field with no other logic. Other code can therefore assign
   * a single dependency without building the whole injector.
   */
  public static void injectRetailerMembershipCache(MarketingPreferencesFragment instance,
      RetailerMembershipCache retailerMembershipCache) {
    instance.retailerMembershipCache = retailerMembershipCache;
  }

  public static void injectBusinessProfile(MarketingPreferencesFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(MarketingPreferencesFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStyleConstants(MarketingPreferencesFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectProgressStack(MarketingPreferencesFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcUpdateRetailerMemberAnswers(MarketingPreferencesFragment instance,
      UCUpdateRetailerMemberAnswers ucUpdateRetailerMemberAnswers) {
    instance.ucUpdateRetailerMemberAnswers = ucUpdateRetailerMemberAnswers;
  }

  public static void injectIterableManager(MarketingPreferencesFragment instance,
      IterableManager iterableManager) {
    instance.iterableManager = iterableManager;
  }

  /**
   * Same pattern as the methods above, applied to the analytics field read at the end of
   * onViewCreated.
   */
  public static void injectAnalytics(MarketingPreferencesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}

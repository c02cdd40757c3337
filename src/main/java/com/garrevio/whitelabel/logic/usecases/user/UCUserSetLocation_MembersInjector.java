/*
 * Fills the five injected fields of a UCUserSetLocation from javax.inject Providers. create only
 * calls the constructor, which keeps one Provider per field. injectMembers calls each Provider's
 * get() and writes the result straight into the target's package-private fields, which this class
 * can reach because it is in the same package. The static inject methods each set a single field
 * from a value passed in, without going through any Provider.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUserSetLocation_MembersInjector implements MembersInjector<UCUserSetLocation> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks them again; whether
   * two instances get the same object depends on the Provider.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  /**
   * Despite its name, this field is a Provider of DismissedCampaignProvider, not a
   * DismissedCampaignProvider itself.
   */
  private final Provider<DismissedCampaignProvider> dismissedCampaignProvider;

  private final Provider<Analytics> analyticsProvider;

  public UCUserSetLocation_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<DismissedCampaignProvider> dismissedCampaignProvider,
      Provider<Analytics> analyticsProvider) {  
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.dismissedCampaignProvider = dismissedCampaignProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<UCUserSetLocation> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<DismissedCampaignProvider> dismissedCampaignProvider,
      Provider<Analytics> analyticsProvider) {  
      return new UCUserSetLocation_MembersInjector(
          businessProfileProvider, userDetailsCacheProvider, storeCacheProvider, dismissedCampaignProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(UCUserSetLocation instance) {  
    // Each field is assigned from its own Provider and the assignments do not depend on one
    // another, so a failing get() leaves the fields after it unset.
    instance.businessProfile = businessProfileProvider.get();
    instance.userDetailsCache = userDetailsCacheProvider.get();
    instance.storeCache = storeCacheProvider.get();
    instance.dismissedCampaignProvider = dismissedCampaignProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  /**
   * These setters take a ready value and bypass the Providers, so a field can be set on its own,
   * for example in a test.
   */
  public static void injectBusinessProfile(
      UCUserSetLocation instance, BusinessProfile businessProfile) {  
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(
      UCUserSetLocation instance, UserDetailsCache userDetailsCache) {  
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStoreCache(
      UCUserSetLocation instance, StoreCache storeCache) {  
    instance.storeCache = storeCache;
  }

  public static void injectDismissedCampaignProvider(
      UCUserSetLocation instance, DismissedCampaignProvider dismissedCampaignProvider) {  
    instance.dismissedCampaignProvider = dismissedCampaignProvider;
  }

  public static void injectAnalytics(
      UCUserSetLocation instance, Analytics analytics) {  
    instance.analytics = analytics;
  }
}

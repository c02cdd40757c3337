/*
 * Dagger members injector for AboutFragment. It keeps one Provider for each injected field of the
 * fragment, plus one for FragmentBase's view-model factory. injectMembers pulls a value from each
 * Provider and writes it into the given instance: the base-class field first, then the fragment's
 * own five fields. The static inject methods let a single field be set on its own. They assign
 * package-private fields directly, which works only because this class sits in the same package as
 * AboutFragment.
 */
package com.garrevio.whitelabel.fragments.about;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  /**
   * This Provider supplies the FragmentBase field, which is set through
   * FragmentBase_MembersInjector rather than by a method here.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<AppStyleProvider> appStyleProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * The constructor only stores the Providers; none is asked for a value until injectMembers runs.
   */
  public AboutFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<AppStyleProvider> appStyleProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.appStyleProvider = appStyleProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  /**
   * A static factory that passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<AboutFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<AppStyleProvider> appStyleProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new AboutFragment_MembersInjector(
        viewModelFactoryProvider,
        analyticsProvider,
        businessProfileProvider,
        storeCacheProvider,
        appStyleProvider,
        userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // Each get() call resolves its dependency at injection time. Whether it returns a shared or a
    // fresh object depends on the scope of that binding in the component.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectAppStyleProvider(instance, appStyleProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  /**
   * Each helper writes one field directly, with no null check, so whatever the caller passes is
   * stored as is.
   */
  public static void injectAnalytics(AboutFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectBusinessProfile(
      AboutFragment instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(AboutFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectAppStyleProvider(
      AboutFragment instance, AppStyleProvider appStyleProvider) {
    instance.appStyleProvider = appStyleProvider;
  }

  public static void injectUserDetailsCache(
      AboutFragment instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}

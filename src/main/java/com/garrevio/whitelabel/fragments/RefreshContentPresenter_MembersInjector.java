/*
 * Fills the three @Inject fields of RefreshContentPresenter, UCGetBusinessProfile,
 * UCUserSetLocation and UserDetailsCache, from their Providers. injectMembers asks each provider
 * once per call and passes the value to a static setter, which can also be used alone with a value
 * already resolved.
 */
package com.garrevio.whitelabel.fragments;

import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshContentPresenter_MembersInjector implements MembersInjector<RefreshContentPresenter> {
  private final Provider<UCGetBusinessProfile> ucGetBusinessProfileProvider;

  private final Provider<UCUserSetLocation> ucUserSetLocationProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  public RefreshContentPresenter_MembersInjector(Provider<UCGetBusinessProfile> ucGetBusinessProfileProvider, Provider<UCUserSetLocation> ucUserSetLocationProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.ucGetBusinessProfileProvider = ucGetBusinessProfileProvider;
    this.ucUserSetLocationProvider = ucUserSetLocationProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  /**
   * Only stores the providers; no provider is queried until injectMembers runs.
   */
  public static MembersInjector<RefreshContentPresenter> create(Provider<UCGetBusinessProfile> ucGetBusinessProfileProvider, Provider<UCUserSetLocation> ucUserSetLocationProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new RefreshContentPresenter_MembersInjector(ucGetBusinessProfileProvider, ucUserSetLocationProvider, userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(RefreshContentPresenter instance) {
    // The three fields are set one after another, so if a later provider throws, the earlier
    // fields are already assigned.
    injectUcGetBusinessProfile(instance, ucGetBusinessProfileProvider.get());
    injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  public static void injectUcGetBusinessProfile(RefreshContentPresenter instance, UCGetBusinessProfile ucGetBusinessProfile) {
    // Writes the field directly, which needs it to be non-private and visible in this package.
    instance.ucGetBusinessProfile = ucGetBusinessProfile;
  }

  public static void injectUcUserSetLocation(RefreshContentPresenter instance, UCUserSetLocation ucUserSetLocation) {
    instance.ucUserSetLocation = ucUserSetLocation;
  }

  public static void injectUserDetailsCache(RefreshContentPresenter instance, UserDetailsCache userDetailsCache) {
    // A provider that returns null leaves the field null; nothing here checks it.
    instance.userDetailsCache = userDetailsCache;
  }
}

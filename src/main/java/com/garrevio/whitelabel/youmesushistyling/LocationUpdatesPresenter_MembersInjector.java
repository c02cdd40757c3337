/*
 * Fills the driverLocationUpdatesCache field of a LocationUpdatesPresenter. injectMembers asks the
 * provider for one DriverLocationUpdatesCache per call and assigns it through
 * injectDriverLocationUpdatesCache.
 */
package com.garrevio.whitelabel.youmesushistyling;

import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationUpdatesPresenter_MembersInjector implements MembersInjector<LocationUpdatesPresenter> {
  private final Provider<DriverLocationUpdatesCache> driverLocationUpdatesCacheProvider;

  public LocationUpdatesPresenter_MembersInjector(Provider<DriverLocationUpdatesCache> driverLocationUpdatesCacheProvider) {
    this.driverLocationUpdatesCacheProvider = driverLocationUpdatesCacheProvider;
  }

  public static MembersInjector<LocationUpdatesPresenter> create(Provider<DriverLocationUpdatesCache> driverLocationUpdatesCacheProvider) {
    return new LocationUpdatesPresenter_MembersInjector(driverLocationUpdatesCacheProvider);
  }

  @Override
  public void injectMembers(LocationUpdatesPresenter instance) {
    // The provider is queried on every injectMembers call; whether it returns a shared cache
    // depends on its binding.
    injectDriverLocationUpdatesCache(instance, driverLocationUpdatesCacheProvider.get());
  }

  public static void injectDriverLocationUpdatesCache(LocationUpdatesPresenter instance, DriverLocationUpdatesCache driverLocationUpdatesCache) {
    // Assigns the field directly, so the presenter's field must not become private.
    instance.driverLocationUpdatesCache = driverLocationUpdatesCache;
  }
}

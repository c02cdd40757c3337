/*
 * Dagger members injector that gives a LocationReceiver its location update use case, its en route
 * check presenter and its orders cache. It stores three providers when constructed and, on each
 * injectMembers call, takes one value from each and assigns the matching field. No superclass
 * injector is called, so only these three fields are set.
 */
package com.garrevio.whitelabel.youmesushistyling.location;

import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationReceiver_MembersInjector implements MembersInjector<LocationReceiver> {
  private final Provider<UCUpdateDriverLocation> ucUpdateDriverLocationProvider;

  private final Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public LocationReceiver_MembersInjector(Provider<UCUpdateDriverLocation> ucUpdateDriverLocationProvider, Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider) {
    this.ucUpdateDriverLocationProvider = ucUpdateDriverLocationProvider;
    this.enRouteOrderCheckPresenterProvider = enRouteOrderCheckPresenterProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
  }

  public static MembersInjector<LocationReceiver> create(Provider<UCUpdateDriverLocation> ucUpdateDriverLocationProvider, Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider) {
    return new LocationReceiver_MembersInjector(ucUpdateDriverLocationProvider, enRouteOrderCheckPresenterProvider, driverOrdersCacheProvider);
  }

  @Override
  public void injectMembers(LocationReceiver instance) {
    // Fields are assigned in a fixed order: use case, then presenter, then cache. Each get() runs
    // once per injection, so the provider's scope decides whether the instance is shared.
    injectUcUpdateDriverLocation(instance, ucUpdateDriverLocationProvider.get());
    injectEnRouteOrderCheckPresenter(instance, enRouteOrderCheckPresenterProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
  }

  /**
   * A direct assignment to a field visible to this package; a null value is stored as is.
   */
  public static void injectUcUpdateDriverLocation(LocationReceiver instance, UCUpdateDriverLocation ucUpdateDriverLocation) {
    instance.ucUpdateDriverLocation = ucUpdateDriverLocation;
  }

  public static void injectEnRouteOrderCheckPresenter(LocationReceiver instance, EnRouteOrderCheckPresenter enRouteOrderCheckPresenter) {
    instance.enRouteOrderCheckPresenter = enRouteOrderCheckPresenter;
  }

  public static void injectDriverOrdersCache(LocationReceiver instance, DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }
}

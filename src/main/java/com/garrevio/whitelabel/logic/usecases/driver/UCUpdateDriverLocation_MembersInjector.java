/*
 * Supplies a UCUpdateDriverLocation with four collaborators, two caches, an
 * EnRouteOrderCheckPresenter and a UserDetailsCache, each from its own Provider, following
 * Dagger's MembersInjector. The providers are fixed when the injector is built; injectMembers asks
 * each once and writes the result into the matching field, and the four static methods let a
 * component set any one field directly.
 */
package com.garrevio.whitelabel.logic.usecases.driver;

import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUpdateDriverLocation_MembersInjector implements MembersInjector<UCUpdateDriverLocation> {
  private final Provider<DriverLocationUpdatesCache> driverLocationUpdatesCacheProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private final Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider;

  /**
   * Yields a UserDetailsCache; injectUserDetails writes it to the instance's userDetails field.
   */
  private final Provider<UserDetailsCache> userDetailsProvider;

  /**
   * Argument order is location-updates cache, orders cache, presenter, user details; create passes
   * them through in the same order.
   */
  public UCUpdateDriverLocation_MembersInjector(Provider<DriverLocationUpdatesCache> driverLocationUpdatesCacheProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider, Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider, Provider<UserDetailsCache> userDetailsProvider) {
    this.driverLocationUpdatesCacheProvider = driverLocationUpdatesCacheProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    this.enRouteOrderCheckPresenterProvider = enRouteOrderCheckPresenterProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  public static MembersInjector<UCUpdateDriverLocation> create(Provider<DriverLocationUpdatesCache> driverLocationUpdatesCacheProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider, Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider, Provider<UserDetailsCache> userDetailsProvider) {
    return new UCUpdateDriverLocation_MembersInjector(driverLocationUpdatesCacheProvider, driverOrdersCacheProvider, enRouteOrderCheckPresenterProvider, userDetailsProvider);
  }

  @Override
  public void injectMembers(UCUpdateDriverLocation instance) {
    // Assignments follow the order the providers are declared in, each provider called once per
    // injection; if one provider's get throws, the fields after it keep their earlier values.
    injectDriverLocationUpdatesCache(instance, driverLocationUpdatesCacheProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    injectEnRouteOrderCheckPresenter(instance, enRouteOrderCheckPresenterProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  public static void injectDriverLocationUpdatesCache(UCUpdateDriverLocation instance, DriverLocationUpdatesCache driverLocationUpdatesCache) {
    instance.driverLocationUpdatesCache = driverLocationUpdatesCache;
  }

  public static void injectDriverOrdersCache(UCUpdateDriverLocation instance, DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }

  /**
   * Sets only the presenter field; the instance comes from whatever the caller passes, with no
   * provider involved.
   */
  public static void injectEnRouteOrderCheckPresenter(UCUpdateDriverLocation instance, EnRouteOrderCheckPresenter enRouteOrderCheckPresenter) {
    instance.enRouteOrderCheckPresenter = enRouteOrderCheckPresenter;
  }

  public static void injectUserDetails(UCUpdateDriverLocation instance, UserDetailsCache userDetails) {
    instance.userDetails = userDetails;
  }
}

/*
 * Fills the injected fields of WhitelabelApp for Dagger. The constructor stores one Provider per
 * field, and injectMembers asks each provider for a value only when it runs, then assigns it
 * straight to the matching package-private field. That direct assignment is why those fields
 * cannot be private and why this class must sit in the same package. The static helpers let a
 * caller set a single field without going through the providers.
 */
package com.garrevio.whitelabel;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerInstance;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.deeplink.State;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhitelabelApp_MembersInjector implements MembersInjector<WhitelabelApp> {
  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  private final Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;

  private final Provider<RefreshContentPresenter> refreshContentPresenterProvider;

  private final Provider<State> stateProvider;

  private final Provider<AppsFlyerInstance> appsFlyerInstanceProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * Only stores the providers and asks none of them for a value, so building the injector creates
   * no dependencies.
   */
  public WhitelabelApp_MembersInjector(Provider<DeliveryLocationCache> deliveryLocationCacheProvider, Provider<NetworkStateObservable> networkStateObservableProvider, Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider, Provider<RefreshContentPresenter> refreshContentPresenterProvider, Provider<State> stateProvider, Provider<AppsFlyerInstance> appsFlyerInstanceProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
    this.networkStateObservableProvider = networkStateObservableProvider;
    this.ucGetDriverLocationForOrderProvider = ucGetDriverLocationForOrderProvider;
    this.refreshContentPresenterProvider = refreshContentPresenterProvider;
    this.stateProvider = stateProvider;
    this.appsFlyerInstanceProvider = appsFlyerInstanceProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  /**
   * Does the same as the constructor, so callers can build an injector without naming the concrete
   * type.
   */
  public static MembersInjector<WhitelabelApp> create(
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<RefreshContentPresenter> refreshContentPresenterProvider,
      Provider<State> stateProvider,
      Provider<AppsFlyerInstance> appsFlyerInstanceProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new WhitelabelApp_MembersInjector(deliveryLocationCacheProvider, networkStateObservableProvider, ucGetDriverLocationForOrderProvider, refreshContentPresenterProvider, stateProvider, appsFlyerInstanceProvider, userDetailsCacheProvider);
  }

  /**
   * Calls each provider once per injection, in field order. Whether a provider returns a new
   * object or a shared one depends on how its binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(WhitelabelApp instance) {
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
    injectRefreshContentPresenter(instance, refreshContentPresenterProvider.get());
    injectState(instance, stateProvider.get());
    injectAppsFlyerInstance(instance, appsFlyerInstanceProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  /**
   * Assigns the value as given, with no null check, so a null from a provider ends up in the
   * field.
   */
  public static void injectDeliveryLocationCache(WhitelabelApp instance,
      DeliveryLocationCache deliveryLocationCache) {
    instance.deliveryLocationCache = deliveryLocationCache;
  }

  public static void injectNetworkStateObservable(WhitelabelApp instance,
      NetworkStateObservable networkStateObservable) {
    instance.networkStateObservable = networkStateObservable;
  }

  public static void injectUcGetDriverLocationForOrder(WhitelabelApp instance,
      UCGetDriverLocationForOrder ucGetDriverLocationForOrder) {
    instance.ucGetDriverLocationForOrder = ucGetDriverLocationForOrder;
  }

  public static void injectRefreshContentPresenter(WhitelabelApp instance,
      RefreshContentPresenter refreshContentPresenter) {
    instance.refreshContentPresenter = refreshContentPresenter;
  }

  /**
   * Same as the other helpers: the State given here is the one that WhitelabelApp's lifecycle
   * callbacks switch between true and false.
   */
  public static void injectState(WhitelabelApp instance, State state) {
    instance.state = state;
  }

  public static void injectAppsFlyerInstance(WhitelabelApp instance,
      AppsFlyerInstance appsFlyerInstance) {
    instance.appsFlyerInstance = appsFlyerInstance;
  }

  /**
   * Set last, and read only when setAppsFlyerCUID runs on resume, so injection must finish before
   * the first resume event.
   */
  public static void injectUserDetailsCache(WhitelabelApp instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}

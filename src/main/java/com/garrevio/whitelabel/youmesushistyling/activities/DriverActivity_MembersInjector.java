/*
 * Fills the injectable fields of a DriverActivity from seventeen providers that are handed in
 * once, at construction or through create, and kept for later. Each call to injectMembers asks
 * every provider for a value at that moment and writes it into the activity. The fields the
 * activity gets from ActivityBase are set first, through ActivityBase_MembersInjector. The
 * driver-specific fields are set after them, through this class's own static setters. Those
 * setters write package-visible fields directly, so DriverActivity and this class must stay in the
 * same package.
 */
package com.garrevio.whitelabel.youmesushistyling.activities;

import com.facebook.CallbackManager;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.ActivityBase_MembersInjector;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.deeplink.State;
import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.arrival.UCCheckShowCollectionArrivalPrompt;
import com.garrevio.whitelabel.logic.usecases.arrival.UCSetCustomerArrival;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverActivity_MembersInjector implements MembersInjector<DriverActivity> {
  /**
   * Each field holds a provider rather than a value. A fresh get() is made on every injectMembers
   * call, so whether two activities share an object depends only on what the provider returns.
   */
  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<ContextStack<ActivityBase>> contextStackProvider;

  /**
   * This one provider feeds two fields: the ActivityBase one and DriverActivity's own
   * networkStateObservable. The two fields hold the same object only if get() returns the same
   * instance on both calls.
   */
  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<CollectionOrderCache> collectionOrderCacheProvider;

  private final Provider<UCCheckShowCollectionArrivalPrompt> ucCheckShowCollectionArrivalProvider;

  private final Provider<UCSetCustomerArrival> ucSetCustomerArrivalProvider;

  private final Provider<IterableManager> iterableManagerProvider;

  private final Provider<PromoterManager> promoterManagerProvider;

  private final Provider<UserDetailsCache> userDetailsProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private final Provider<DriverNotificationCache> driverNotificationCacheProvider;

  private final Provider<UCGetDriverOrders> ucGetDriverOrdersProvider;

  private final Provider<UCRestoreSession> ucRestoreSessionProvider;

  private final Provider<DriverOrderUpdatePresenter> driverOrderUpdatePresenterProvider;

  private final Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider;

  private final Provider<State> stateProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is created yet. A null provider
   * is accepted here and only fails later, with a NullPointerException, when injectMembers calls
   * get() on it.
   */
  public DriverActivity_MembersInjector(Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<CollectionOrderCache> collectionOrderCacheProvider,
      Provider<UCCheckShowCollectionArrivalPrompt> ucCheckShowCollectionArrivalProvider,
      Provider<UCSetCustomerArrival> ucSetCustomerArrivalProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<PromoterManager> promoterManagerProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverNotificationCache> driverNotificationCacheProvider,
      Provider<UCGetDriverOrders> ucGetDriverOrdersProvider,
      Provider<UCRestoreSession> ucRestoreSessionProvider,
      Provider<DriverOrderUpdatePresenter> driverOrderUpdatePresenterProvider,
      Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider,
      Provider<State> stateProvider) {
    this.progressStackProvider = progressStackProvider;
    this.contextStackProvider = contextStackProvider;
    this.networkStateObservableProvider = networkStateObservableProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.collectionOrderCacheProvider = collectionOrderCacheProvider;
    this.ucCheckShowCollectionArrivalProvider = ucCheckShowCollectionArrivalProvider;
    this.ucSetCustomerArrivalProvider = ucSetCustomerArrivalProvider;
    this.iterableManagerProvider = iterableManagerProvider;
    this.promoterManagerProvider = promoterManagerProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    this.driverNotificationCacheProvider = driverNotificationCacheProvider;
    this.ucGetDriverOrdersProvider = ucGetDriverOrdersProvider;
    this.ucRestoreSessionProvider = ucRestoreSessionProvider;
    this.driverOrderUpdatePresenterProvider = driverOrderUpdatePresenterProvider;
    this.enRouteOrderCheckPresenterProvider = enRouteOrderCheckPresenterProvider;
    this.stateProvider = stateProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order. It returns
   * the MembersInjector interface, so callers do not depend on this concrete class.
   */
  public static MembersInjector<DriverActivity> create(Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<CollectionOrderCache> collectionOrderCacheProvider,
      Provider<UCCheckShowCollectionArrivalPrompt> ucCheckShowCollectionArrivalProvider,
      Provider<UCSetCustomerArrival> ucSetCustomerArrivalProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<PromoterManager> promoterManagerProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverNotificationCache> driverNotificationCacheProvider,
      Provider<UCGetDriverOrders> ucGetDriverOrdersProvider,
      Provider<UCRestoreSession> ucRestoreSessionProvider,
      Provider<DriverOrderUpdatePresenter> driverOrderUpdatePresenterProvider,
      Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider,
      Provider<State> stateProvider) {
    return new DriverActivity_MembersInjector(progressStackProvider, contextStackProvider, networkStateObservableProvider, callbackManagerProvider, collectionOrderCacheProvider, ucCheckShowCollectionArrivalProvider, ucSetCustomerArrivalProvider, iterableManagerProvider, promoterManagerProvider, userDetailsProvider, driverOrdersCacheProvider, driverNotificationCacheProvider, ucGetDriverOrdersProvider, ucRestoreSessionProvider, driverOrderUpdatePresenterProvider, enRouteOrderCheckPresenterProvider, stateProvider);
  }

  @Override
  public void injectMembers(DriverActivity instance) {
    // The nine ActivityBase fields are written first, in the same order
    // YMSActivityBase_MembersInjector uses. The driver fields then follow, so a subclass field
    // never sits unset while a base field is set.
    ActivityBase_MembersInjector.injectProgressStack(instance, progressStackProvider.get());
    ActivityBase_MembersInjector.injectContextStack(instance, contextStackProvider.get());
    ActivityBase_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    ActivityBase_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    ActivityBase_MembersInjector.injectCollectionOrderCache(instance, collectionOrderCacheProvider.get());
    ActivityBase_MembersInjector.injectUcCheckShowCollectionArrival(instance, ucCheckShowCollectionArrivalProvider.get());
    ActivityBase_MembersInjector.injectUcSetCustomerArrival(instance, ucSetCustomerArrivalProvider.get());
    ActivityBase_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    ActivityBase_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    // From here on the static setters of this class are used. They cover fields that
    // DriverActivity declares itself, which ActivityBase_MembersInjector cannot reach.
    injectUserDetails(instance, userDetailsProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    injectDriverNotificationCache(instance, driverNotificationCacheProvider.get());
    injectUcGetDriverOrders(instance, ucGetDriverOrdersProvider.get());
    injectUcRestoreSession(instance, ucRestoreSessionProvider.get());
    // This is a second get() on networkStateObservableProvider, separate from the one made for the
    // ActivityBase field above.
    injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    injectDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
    injectEnRouteOrderCheckPresenter(instance, enRouteOrderCheckPresenterProvider.get());
    injectState(instance, stateProvider.get());
  }

  /**
   * Each static setter assigns the value as given, with no null check. Passing null leaves the
   * field null. Other generated code or tests can call these setters to set a single field without
   * building the whole injector.
   */
  public static void injectUserDetails(DriverActivity instance, UserDetailsCache userDetails) {
    instance.userDetails = userDetails;
  }

  public static void injectDriverOrdersCache(DriverActivity instance,
      DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }

  public static void injectDriverNotificationCache(DriverActivity instance,
      DriverNotificationCache driverNotificationCache) {
    instance.driverNotificationCache = driverNotificationCache;
  }

  public static void injectUcGetDriverOrders(DriverActivity instance,
      UCGetDriverOrders ucGetDriverOrders) {
    instance.ucGetDriverOrders = ucGetDriverOrders;
  }

  public static void injectUcRestoreSession(DriverActivity instance,
      UCRestoreSession ucRestoreSession) {
    instance.ucRestoreSession = ucRestoreSession;
  }

  public static void injectNetworkStateObservable(DriverActivity instance,
      NetworkStateObservable networkStateObservable) {
    instance.networkStateObservable = networkStateObservable;
  }

  /**
   * As with the other presenter setter below, this only stores the presenter reference. Attaching
   * it to the activity is left to DriverActivity.
   */
  public static void injectDriverOrderUpdatePresenter(DriverActivity instance,
      DriverOrderUpdatePresenter driverOrderUpdatePresenter) {
    instance.driverOrderUpdatePresenter = driverOrderUpdatePresenter;
  }

  public static void injectEnRouteOrderCheckPresenter(DriverActivity instance,
      EnRouteOrderCheckPresenter enRouteOrderCheckPresenter) {
    instance.enRouteOrderCheckPresenter = enRouteOrderCheckPresenter;
  }

  /**
   * Last step of injectMembers. Once it returns, all seventeen values have been written.
   */
  public static void injectState(DriverActivity instance, State state) {
    instance.state = state;
  }
}

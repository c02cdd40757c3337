/*
 * Sets every @Inject field of StartActivity from Dagger providers. The constructor, or the static
 * create factory that forwards to it, stores one Provider per dependency. injectMembers then takes
 * a value from each provider and assigns it, first to the fields ActivityBase declares through
 * ActivityBase_MembersInjector and then to StartActivity's own fields. The static inject methods
 * can also be called alone to set a single field.
 */
package com.garrevio.whitelabel.activities.startactivity;

import com.facebook.CallbackManager;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.ActivityBase_MembersInjector;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.arrival.UCCheckShowCollectionArrivalPrompt;
import com.garrevio.whitelabel.logic.usecases.arrival.UCSetCustomerArrival;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of StartActivity
 * objects.
 */
public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks again; whether it gets a
   * shared instance depends on how the binding is scoped in the component.
   */
  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<ContextStack<ActivityBase>> contextStackProvider;

  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<CollectionOrderCache> collectionOrderCacheProvider;

  private final Provider<UCCheckShowCollectionArrivalPrompt> ucCheckShowCollectionArrivalProvider;

  private final Provider<UCSetCustomerArrival> ucSetCustomerArrivalProvider;

  private final Provider<IterableManager> iterableManagerProvider;

  private final Provider<PromoterManager> promoterManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * The parameter order is fixed; create passes its arguments through unchanged.
   */
  public StartActivity_MembersInjector(
      Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<CollectionOrderCache> collectionOrderCacheProvider,
      Provider<UCCheckShowCollectionArrivalPrompt> ucCheckShowCollectionArrivalProvider,
      Provider<UCSetCustomerArrival> ucSetCustomerArrivalProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<PromoterManager> promoterManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Constants> constantsProvider,
      Provider<Session> sessionProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.progressStackProvider = progressStackProvider;
    this.contextStackProvider = contextStackProvider;
    this.networkStateObservableProvider = networkStateObservableProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.collectionOrderCacheProvider = collectionOrderCacheProvider;
    this.ucCheckShowCollectionArrivalProvider = ucCheckShowCollectionArrivalProvider;
    this.ucSetCustomerArrivalProvider = ucSetCustomerArrivalProvider;
    this.iterableManagerProvider = iterableManagerProvider;
    this.promoterManagerProvider = promoterManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.constantsProvider = constantsProvider;
    this.sessionProvider = sessionProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  /**
   * A static factory with exactly the constructor's parameters, giving callers a MembersInjector
   * without naming this class.
   */
  public static MembersInjector<StartActivity> create(
      Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<CollectionOrderCache> collectionOrderCacheProvider,
      Provider<UCCheckShowCollectionArrivalPrompt> ucCheckShowCollectionArrivalProvider,
      Provider<UCSetCustomerArrival> ucSetCustomerArrivalProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<PromoterManager> promoterManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Constants> constantsProvider,
      Provider<Session> sessionProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new StartActivity_MembersInjector(progressStackProvider, contextStackProvider, networkStateObservableProvider, callbackManagerProvider, collectionOrderCacheProvider, ucCheckShowCollectionArrivalProvider, ucSetCustomerArrivalProvider, iterableManagerProvider, promoterManagerProvider, analyticsProvider, constantsProvider, sessionProvider, businessProfileProvider, userDetailsCacheProvider);
  }

  /**
   * Base-class fields are set first, then StartActivity's own. The callback-manager,
   * Iterable-manager and promoter-manager providers are each read twice, once for the ActivityBase
   * field and once for the same-named field StartActivity declares, so with an unscoped binding
   * the two fields hold separate instances.
   */
  @Override
  public void injectMembers(StartActivity instance) {
    ActivityBase_MembersInjector.injectProgressStack(instance, progressStackProvider.get());
    ActivityBase_MembersInjector.injectContextStack(instance, contextStackProvider.get());
    ActivityBase_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    ActivityBase_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    ActivityBase_MembersInjector.injectCollectionOrderCache(instance, collectionOrderCacheProvider.get());
    ActivityBase_MembersInjector.injectUcCheckShowCollectionArrival(instance, ucCheckShowCollectionArrivalProvider.get());
    ActivityBase_MembersInjector.injectUcSetCustomerArrival(instance, ucSetCustomerArrivalProvider.get());
    ActivityBase_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    ActivityBase_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    // These direct writes need StartActivity's @Inject fields to be non-private and this class to
    // share their package.
    injectAnalytics(instance, analyticsProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectSession(instance, sessionProvider.get());
    injectIterableManager(instance, iterableManagerProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectCallbackManager(instance, callbackManagerProvider.get());
    injectPromoterManager(instance, promoterManagerProvider.get());
  }

  /**
   * A plain assignment with no null check; a null argument leaves the field null.
   */
  public static void injectAnalytics(StartActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectConstants(StartActivity instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectSession(StartActivity instance, Session session) {
    instance.session = session;
  }

  public static void injectIterableManager(StartActivity instance,
      IterableManager iterableManager) {
    instance.iterableManager = iterableManager;
  }

  public static void injectBusinessProfile(StartActivity instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(StartActivity instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectCallbackManager(StartActivity instance,
      CallbackManager callbackManager) {
    // The value set here is the one StartActivity.onActivityResult null-checks before forwarding
    // results.
    instance.callbackManager = callbackManager;
  }

  public static void injectPromoterManager(StartActivity instance,
      PromoterManager promoterManager) {
    instance.promoterManager = promoterManager;
  }
}

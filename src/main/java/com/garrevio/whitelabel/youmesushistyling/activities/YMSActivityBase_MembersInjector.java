/*
 * Fills the injectable fields of a YMSActivityBase from nine providers held since construction. On
 * each injectMembers call, every provider is asked for a value, and the value is passed to the
 * matching static setter in ActivityBase_MembersInjector. This class declares no setters of its
 * own, so every field it fills is one that ActivityBase_MembersInjector writes.
 */
package com.garrevio.whitelabel.youmesushistyling.activities;

import com.facebook.CallbackManager;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.ActivityBase_MembersInjector;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.arrival.UCCheckShowCollectionArrivalPrompt;
import com.garrevio.whitelabel.logic.usecases.arrival.UCSetCustomerArrival;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YMSActivityBase_MembersInjector implements MembersInjector<YMSActivityBase> {
  /**
   * Providers are kept and only called inside injectMembers, so each injection gets whatever the
   * provider returns at that time.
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

  /**
   * Stores the nine providers without calling or checking them. A null provider shows up only as a
   * NullPointerException during injectMembers.
   */
  public YMSActivityBase_MembersInjector(Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<CollectionOrderCache> collectionOrderCacheProvider,
      Provider<UCCheckShowCollectionArrivalPrompt> ucCheckShowCollectionArrivalProvider,
      Provider<UCSetCustomerArrival> ucSetCustomerArrivalProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<PromoterManager> promoterManagerProvider) {
    this.progressStackProvider = progressStackProvider;
    this.contextStackProvider = contextStackProvider;
    this.networkStateObservableProvider = networkStateObservableProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.collectionOrderCacheProvider = collectionOrderCacheProvider;
    this.ucCheckShowCollectionArrivalProvider = ucCheckShowCollectionArrivalProvider;
    this.ucSetCustomerArrivalProvider = ucSetCustomerArrivalProvider;
    this.iterableManagerProvider = iterableManagerProvider;
    this.promoterManagerProvider = promoterManagerProvider;
  }

  /**
   * Static factory that passes its nine arguments straight to the constructor in the same order.
   * It returns the instance typed as MembersInjector.
   */
  public static MembersInjector<YMSActivityBase> create(Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<CollectionOrderCache> collectionOrderCacheProvider,
      Provider<UCCheckShowCollectionArrivalPrompt> ucCheckShowCollectionArrivalProvider,
      Provider<UCSetCustomerArrival> ucSetCustomerArrivalProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<PromoterManager> promoterManagerProvider) {
    return new YMSActivityBase_MembersInjector(progressStackProvider, contextStackProvider, networkStateObservableProvider, callbackManagerProvider, collectionOrderCacheProvider, ucCheckShowCollectionArrivalProvider, ucSetCustomerArrivalProvider, iterableManagerProvider, promoterManagerProvider);
  }

  @Override
  public void injectMembers(YMSActivityBase instance) {
    // Writes the nine ActivityBase fields in a fixed order, one get() per provider. If a get()
    // throws, the fields before it are already set and those after it stay unset.
    ActivityBase_MembersInjector.injectProgressStack(instance, progressStackProvider.get());
    ActivityBase_MembersInjector.injectContextStack(instance, contextStackProvider.get());
    ActivityBase_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    ActivityBase_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    ActivityBase_MembersInjector.injectCollectionOrderCache(instance, collectionOrderCacheProvider.get());
    ActivityBase_MembersInjector.injectUcCheckShowCollectionArrival(instance, ucCheckShowCollectionArrivalProvider.get());
    ActivityBase_MembersInjector.injectUcSetCustomerArrival(instance, ucSetCustomerArrivalProvider.get());
    ActivityBase_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    // This is the final write. No YMSActivityBase-specific field is set by this injector.
    ActivityBase_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
  }
}

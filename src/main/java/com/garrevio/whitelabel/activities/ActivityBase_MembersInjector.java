/*
 * Fills the nine injected fields of an ActivityBase from nine providers. The constructor, or
 * create, stores one Provider per dependency. injectMembers then calls each provider's get() once
 * and hands the result to a matching static inject method, which assigns it straight to the
 * instance's field. The static methods can also be called one at a time to set a single field.
 * Several target fields in ActivityBase have package access, so this class must stay in the same
 * package to assign them.
 */
package com.garrevio.whitelabel.activities;

import com.facebook.CallbackManager;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.arrival.UCCheckShowCollectionArrivalPrompt;
import com.garrevio.whitelabel.logic.usecases.arrival.UCSetCustomerArrival;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The only state is the providers, so one injector can serve any number of ActivityBase instances,
 * and every injectMembers call asks each provider again.
 */
public final class ActivityBase_MembersInjector implements MembersInjector<ActivityBase> {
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
	 * The parameters start with the progress stack and then the context stack, which is not the
	 * field order in ActivityBase; create passes its arguments through in this same order, so
	 * callers must follow this list, not the field declarations.
	 */
	public ActivityBase_MembersInjector(
			Provider<ProgressStack> progressStackProvider,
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

	public static MembersInjector<ActivityBase> create(
			Provider<ProgressStack> progressStackProvider,
			Provider<ContextStack<ActivityBase>> contextStackProvider,
			Provider<NetworkStateObservable> networkStateObservableProvider,
			Provider<CallbackManager> callbackManagerProvider,
			Provider<CollectionOrderCache> collectionOrderCacheProvider,
			Provider<UCCheckShowCollectionArrivalPrompt> ucCheckShowCollectionArrivalProvider,
			Provider<UCSetCustomerArrival> ucSetCustomerArrivalProvider,
			Provider<IterableManager> iterableManagerProvider,
			Provider<PromoterManager> promoterManagerProvider) {
		return new ActivityBase_MembersInjector(progressStackProvider, contextStackProvider, networkStateObservableProvider, callbackManagerProvider, collectionOrderCacheProvider, ucCheckShowCollectionArrivalProvider, ucSetCustomerArrivalProvider, iterableManagerProvider, promoterManagerProvider);
	}

	/**
	 * A null from a provider is stored as is, since nothing here checks it; calling injectMembers
	 * a second time overwrites every field with new get() results.
	 */
	@Override
	public void injectMembers(ActivityBase instance) {
		injectProgressStack(instance, progressStackProvider.get());
		injectContextStack(instance, contextStackProvider.get());
		injectNetworkStateObservable(instance, networkStateObservableProvider.get());
		injectCallbackManager(instance, callbackManagerProvider.get());
		injectCollectionOrderCache(instance, collectionOrderCacheProvider.get());
		injectUcCheckShowCollectionArrival(instance, ucCheckShowCollectionArrivalProvider.get());
		injectUcSetCustomerArrival(instance, ucSetCustomerArrivalProvider.get());
		injectIterableManager(instance, iterableManagerProvider.get());
		injectPromoterManager(instance, promoterManagerProvider.get());
	}

	/**
	 * Writes the public field directly; each helper below follows the same one-assignment pattern.
	 */
	public static void injectProgressStack(ActivityBase instance, ProgressStack progressStack) {
		instance.progressStack = progressStack;
	}

	public static void injectContextStack(ActivityBase instance,
			ContextStack<ActivityBase> contextStack) {
		instance.contextStack = contextStack;
	}

	public static void injectNetworkStateObservable(ActivityBase instance,
			NetworkStateObservable networkStateObservable) {
		instance.networkStateObservable = networkStateObservable;
	}

	/**
	 * ActivityBase forwards every onActivityResult call to this field, so it must be set before
	 * any result arrives.
	 */
	public static void injectCallbackManager(ActivityBase instance, CallbackManager callbackManager) {
		instance.callbackManager = callbackManager;
	}

	public static void injectCollectionOrderCache(ActivityBase instance,
			CollectionOrderCache collectionOrderCache) {
		// initCollectionArrivalCheck reads this cache on every onStart, so it has to be assigned
		// before the activity starts.
		instance.collectionOrderCache = collectionOrderCache;
	}

	public static void injectUcCheckShowCollectionArrival(ActivityBase instance,
			UCCheckShowCollectionArrivalPrompt ucCheckShowCollectionArrival) {
		instance.ucCheckShowCollectionArrival = ucCheckShowCollectionArrival;
	}

	public static void injectUcSetCustomerArrival(ActivityBase instance,
			UCSetCustomerArrival ucSetCustomerArrival) {
		instance.ucSetCustomerArrival = ucSetCustomerArrival;
	}

	public static void injectIterableManager(ActivityBase instance, IterableManager iterableManager) {
		// onResume hands the activity to this manager and onPause clears it again, so both calls
		// rely on this field.
		instance.iterableManager = iterableManager;
	}

	/**
	 * handleIntent, which onCreate calls right after injection, may route a link to this manager,
	 * so it is needed before the first intent is handled.
	 */
	public static void injectPromoterManager(ActivityBase instance,
			PromoterManager promoterManager) {
		instance.promoterManager = promoterManager;
	}
}

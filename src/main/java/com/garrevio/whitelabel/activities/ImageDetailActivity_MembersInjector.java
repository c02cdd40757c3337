/*
 * Fills the injectable fields of an ImageDetailActivity from ten Providers it holds from
 * construction. The constructor and create only store the providers, and nothing is resolved until
 * injectMembers runs. injectMembers calls get() on each provider in turn. The nine fields declared
 * for ActivityBase are set through ActivityBase_MembersInjector's static helpers, and the
 * activity's own galleryData is set last through injectGalleryData.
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
import com.garrevio.whitelabel.models.gallery.GalleryData;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injector keeps no per-activity state, so one instance can populate any number of activities.
 * Every injectMembers call asks each provider again; whether that yields a new object or a shared
 * one depends on how the provider is scoped.
 */
public final class ImageDetailActivity_MembersInjector implements MembersInjector<ImageDetailActivity> {
  /**
   * The first nine providers feed fields that ActivityBase_MembersInjector writes.
   * galleryDataProvider, at the end, feeds the only field this injector writes itself.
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
   * This is the source for the activity's galleryData field, and it is read once per injectMembers
   * call.
   */
  private final Provider<GalleryData> galleryDataProvider;

  /**
   * The constructor stores the providers without calling get(), so building the injector creates
   * none of the dependencies. A null provider is accepted here and only fails when injectMembers
   * calls get() on it.
   */
  public ImageDetailActivity_MembersInjector(
      Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<CollectionOrderCache> collectionOrderCacheProvider,
      Provider<UCCheckShowCollectionArrivalPrompt> ucCheckShowCollectionArrivalProvider,
      Provider<UCSetCustomerArrival> ucSetCustomerArrivalProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<PromoterManager> promoterManagerProvider,
      Provider<GalleryData> galleryDataProvider) {
    this.progressStackProvider = progressStackProvider;
    this.contextStackProvider = contextStackProvider;
    this.networkStateObservableProvider = networkStateObservableProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.collectionOrderCacheProvider = collectionOrderCacheProvider;
    this.ucCheckShowCollectionArrivalProvider = ucCheckShowCollectionArrivalProvider;
    this.ucSetCustomerArrivalProvider = ucSetCustomerArrivalProvider;
    this.iterableManagerProvider = iterableManagerProvider;
    this.promoterManagerProvider = promoterManagerProvider;
    this.galleryDataProvider = galleryDataProvider;
  }

  /**
   * A static factory that passes its ten providers, unchanged and in the same order, to the
   * constructor.
   */
  public static MembersInjector<ImageDetailActivity> create(
      Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<CollectionOrderCache> collectionOrderCacheProvider,
      Provider<UCCheckShowCollectionArrivalPrompt> ucCheckShowCollectionArrivalProvider,
      Provider<UCSetCustomerArrival> ucSetCustomerArrivalProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<PromoterManager> promoterManagerProvider,
      Provider<GalleryData> galleryDataProvider) {
    return new ImageDetailActivity_MembersInjector(progressStackProvider, contextStackProvider, networkStateObservableProvider, callbackManagerProvider, collectionOrderCacheProvider, ucCheckShowCollectionArrivalProvider, ucSetCustomerArrivalProvider, iterableManagerProvider, promoterManagerProvider, galleryDataProvider);
  }

  @Override
  public void injectMembers(ImageDetailActivity instance) {
    // Base-class fields are assigned first, so galleryData is written last. The steps run one
    // after another, so if any get() throws, none of the assignments after it happen.
    ActivityBase_MembersInjector.injectProgressStack(instance, progressStackProvider.get());
    ActivityBase_MembersInjector.injectContextStack(instance, contextStackProvider.get());
    ActivityBase_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    ActivityBase_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    ActivityBase_MembersInjector.injectCollectionOrderCache(instance, collectionOrderCacheProvider.get());
    ActivityBase_MembersInjector.injectUcCheckShowCollectionArrival(instance, ucCheckShowCollectionArrivalProvider.get());
    ActivityBase_MembersInjector.injectUcSetCustomerArrival(instance, ucSetCustomerArrivalProvider.get());
    ActivityBase_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    ActivityBase_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    // This is the only step specific to this activity: galleryData is resolved from its provider
    // and written to the field.
    injectGalleryData(instance, galleryDataProvider.get());
  }

  /**
   * A plain field write that can also be used on its own, outside a full injectMembers pass. A
   * null galleryData is stored as null, and a null instance throws NullPointerException.
   */
  public static void injectGalleryData(ImageDetailActivity instance, GalleryData galleryData) {
    instance.galleryData = galleryData;
  }
}

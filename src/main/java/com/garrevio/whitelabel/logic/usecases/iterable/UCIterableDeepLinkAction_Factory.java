/*
 * Builds UCIterableDeepLinkAction objects for Dagger in two stages: construction with
 * UseCaseDependencies, then assignment of a BusinessProfile, UserDetailsCache, Basket, StoreCache
 * and ItemCache into the new object's fields. get hands all six stored providers to
 * provideInstance, which constructs the instance and then calls the static setters on
 * UCIterableDeepLinkAction_MembersInjector one at a time before returning it. Only the
 * dependencies are needed to create the object; the other five values arrive afterwards as field
 * writes.
 */
package com.garrevio.whitelabel.logic.usecases.iterable;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCIterableDeepLinkAction_Factory implements Factory<UCIterableDeepLinkAction> {
  private final Provider<UseCaseDependencies> dependenciesProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<ItemCache> itemCacheProvider;

  /**
   * The dependencies provider comes first, followed by the five field providers in the same order
   * that create and provideInstance take them.
   */
  public UCIterableDeepLinkAction_Factory(Provider<UseCaseDependencies> dependenciesProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider, Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider, Provider<ItemCache> itemCacheProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.basketProvider = basketProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.itemCacheProvider = itemCacheProvider;
  }

  @Override
  public UCIterableDeepLinkAction get() {
    return provideInstance(dependenciesProvider, businessProfileProvider, userDetailsCacheProvider, basketProvider, storeCacheProvider, itemCacheProvider);
  }

  public static UCIterableDeepLinkAction provideInstance(
      Provider<UseCaseDependencies> dependenciesProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider, Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider, Provider<ItemCache> itemCacheProvider) {
    // Only the dependencies reach the constructor; the remaining five values are assigned after it
    // returns.
    UCIterableDeepLinkAction instance = new UCIterableDeepLinkAction(dependenciesProvider.get());
    // The constructor has already run at this point, so code inside it sees none of these five
    // injected values; they are in place only once provideInstance returns.
    UCIterableDeepLinkAction_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCIterableDeepLinkAction_MembersInjector.injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    UCIterableDeepLinkAction_MembersInjector.injectBasket(instance, basketProvider.get());
    UCIterableDeepLinkAction_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCIterableDeepLinkAction_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    // Each provider is read exactly once per call, so a single get yields one value of each of the
    // six types.
    return instance;
  }

  public static UCIterableDeepLinkAction_Factory create(
      Provider<UseCaseDependencies> dependenciesProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider, Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider, Provider<ItemCache> itemCacheProvider) {
    return new UCIterableDeepLinkAction_Factory(dependenciesProvider, businessProfileProvider, userDetailsCacheProvider, basketProvider, storeCacheProvider, itemCacheProvider);
  }

  /**
   * Returns an instance with only the constructor argument set; callers on this path must fill the
   * five fields themselves, for example through
   * UCIterableDeepLinkAction_MembersInjector.injectMembers or its static setters.
   */
  public static UCIterableDeepLinkAction newUCIterableDeepLinkAction(
      UseCaseDependencies dependencies) {
    return new UCIterableDeepLinkAction(dependencies);
  }
}

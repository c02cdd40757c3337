/*
 * Injects UCRestoreSession's @Inject fields for Dagger. It holds one Provider per field, and
 * injectMembers pulls a value from each provider and assigns it to the matching field. The static
 * create factory and the per-field static inject methods let a component build the injector or set
 * a single field directly. Fields are written in declaration order, from basket through
 * iterableManager. Because each Provider.get() runs at injection time, the binding's scope decides
 * whether instances are shared between use cases.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCRestoreSession_MembersInjector implements MembersInjector<UCRestoreSession> {
  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<Basket> basketProvider;
  private final Provider<BusinessProfile> businessProfileProvider;
  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;
  private final Provider<UserDetailsCache> userDetailsCacheProvider;
  private final Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;
  private final Provider<StoreCache> storeCacheProvider;
  private final Provider<IterableManager> iterableManagerProvider;

  public UCRestoreSession_MembersInjector(
      Provider<Basket> basketProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<IterableManager> iterableManagerProvider) {
    this.basketProvider = basketProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.driverAppSettingsCacheProvider = driverAppSettingsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.iterableManagerProvider = iterableManagerProvider;
  }

  /**
   * Same as calling the constructor. Each parameter has a distinct Provider type, so passing
   * arguments in the wrong order fails to compile.
   */
  public static MembersInjector<UCRestoreSession> create(
      Provider<Basket> basketProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<IterableManager> iterableManagerProvider) {
    return new UCRestoreSession_MembersInjector(
        basketProvider,
        businessProfileProvider,
        basketUserDetailsCacheProvider,
        userDetailsCacheProvider,
        driverAppSettingsCacheProvider,
        storeCacheProvider,
        iterableManagerProvider);
  }

  @Override
  public void injectMembers(UCRestoreSession instance) {
    // Each call to injectMembers calls get() once per provider, so injecting the same instance
    // twice fetches and overwrites all seven fields again.
    injectBasket(instance, basketProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectIterableManager(instance, iterableManagerProvider.get());
  }

  /**
   * The static setters assign package-private fields directly. This works only because the
   * injector is declared in the same package as UCRestoreSession.
   */
  public static void injectBasket(UCRestoreSession instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectBusinessProfile(UCRestoreSession instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectBasketUserDetailsCache(
      UCRestoreSession instance, BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  public static void injectUserDetailsCache(
      UCRestoreSession instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectDriverAppSettingsCache(
      UCRestoreSession instance, DriverAppSettingsCache driverAppSettingsCache) {
    instance.driverAppSettingsCache = driverAppSettingsCache;
  }

  public static void injectStoreCache(UCRestoreSession instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectIterableManager(
      UCRestoreSession instance, IterableManager iterableManager) {
    instance.iterableManager = iterableManager;
  }
}

/*
 * Fills the dependency fields of a DeliveryAddressesListFragment from eighteen javax.inject
 * providers, as a Dagger MembersInjector. The providers are handed in once, through create or the
 * constructor, and kept in final fields. Each call to injectMembers asks every provider for a
 * value with get() and writes it into the matching fragment field. The view-model factory goes
 * through FragmentBase_MembersInjector.injectViewModelFactory; the other seventeen values go
 * through the static inject methods here. Whether repeated injections share instances depends only
 * on what each provider's get() returns.
 */
package com.garrevio.whitelabel.fragments.addresses;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state except the providers, so one injector can be used for any number of fragment
 * instances.
 */
public final class DeliveryAddressesListFragment_MembersInjector
    implements MembersInjector<DeliveryAddressesListFragment> {
  /**
   * Each provider field matches one constructor parameter of the same name, and injectMembers
   * reads every one of them, so adding a dependency means changing the field, the constructor,
   * create and injectMembers together.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

  private final Provider<UCUserLogout> ucUserLogoutProvider;

  private final Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider;

  private final Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

  /**
   * The field is named addressesCache, after the fragment field it fills, not after its type
   * MemberDeliveryAddressesCache.
   */
  private final Provider<MemberDeliveryAddressesCache> addressesCacheProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<UCAddressLookUp> addressLookUpProvider;

  private final Provider<UCDeleteUserAddress> ucDeleteUserAddressProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs;
   * the argument order must stay the same as the order create passes them in.
   */
  public DeliveryAddressesListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider, Provider<Analytics> analyticsProvider,
      Provider<ProgressStack> progressStackProvider, Provider<OrdersCache> ordersCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider, Provider<StoreHelper> storeHelperProvider,
      Provider<UCMyOrdersGet> ucMyOrdersGetProvider, Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
      Provider<MemberDeliveryAddressesCache> addressesCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<UCAddressLookUp> addressLookUpProvider,
      Provider<UCDeleteUserAddress> ucDeleteUserAddressProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressStackProvider = progressStackProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.ucMyOrdersGetProvider = ucMyOrdersGetProvider;
    this.ucUserLogoutProvider = ucUserLogoutProvider;
    this.ucGetMemberDeliveryAddressesProvider = ucGetMemberDeliveryAddressesProvider;
    this.ucUserChangeSelectedStoreProvider = ucUserChangeSelectedStoreProvider;
    this.addressesCacheProvider = addressesCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.addressLookUpProvider = addressLookUpProvider;
    this.ucDeleteUserAddressProvider = ucDeleteUserAddressProvider;
  }

  /**
   * Static factory that passes its eighteen arguments straight to the constructor in the same
   * order; swapping two providers of the same type here would silently fill the wrong field.
   */
  public static MembersInjector<DeliveryAddressesListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider, Provider<Analytics> analyticsProvider,
      Provider<ProgressStack> progressStackProvider, Provider<OrdersCache> ordersCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider, Provider<StoreHelper> storeHelperProvider,
      Provider<UCMyOrdersGet> ucMyOrdersGetProvider, Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
      Provider<MemberDeliveryAddressesCache> addressesCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<UCAddressLookUp> addressLookUpProvider,
      Provider<UCDeleteUserAddress> ucDeleteUserAddressProvider) {
    return new DeliveryAddressesListFragment_MembersInjector(viewModelFactoryProvider, businessProfileProvider, storeCacheProvider, basketProvider, analyticsProvider, progressStackProvider, ordersCacheProvider, styleConstantsProvider, userDetailsCacheProvider, storeHelperProvider, ucMyOrdersGetProvider, ucUserLogoutProvider, ucGetMemberDeliveryAddressesProvider, ucUserChangeSelectedStoreProvider, addressesCacheProvider, basketUserDetailsCacheProvider, addressLookUpProvider, ucDeleteUserAddressProvider);
  }

  /**
   * Calls get() on every provider exactly once per call and assigns the results one by one. If a
   * provider throws, the fields after it in this sequence are left as they were, while the earlier
   * ones are already set.
   */
  @Override
  public void injectMembers(DeliveryAddressesListFragment instance) {
    // The view-model factory is set first through the FragmentBase injector, because this class
    // has no setter of its own for that field.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on each line writes one fragment field directly, in the same order as the provider
    // fields are declared.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
    injectUcUserLogout(instance, ucUserLogoutProvider.get());
    injectUcGetMemberDeliveryAddresses(instance, ucGetMemberDeliveryAddressesProvider.get());
    injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
    injectAddressesCache(instance, addressesCacheProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectAddressLookUp(instance, addressLookUpProvider.get());
    injectUcDeleteUserAddress(instance, ucDeleteUserAddressProvider.get());
  }

  /**
   * Each static inject method is a plain field assignment with no null check, so passing null
   * leaves the fragment field null. These methods can also be called on their own, without a
   * provider, to set a single field.
   */
  public static void injectBusinessProfile(DeliveryAddressesListFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(DeliveryAddressesListFragment instance,
      StoreCache storeCache) {
    // Writes the fragment's storeCache field directly, which works only because that field is
    // visible from this package.
    instance.storeCache = storeCache;
  }

  public static void injectBasket(DeliveryAddressesListFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectAnalytics(DeliveryAddressesListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectProgressStack(DeliveryAddressesListFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectOrdersCache(DeliveryAddressesListFragment instance,
      OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectStyleConstants(DeliveryAddressesListFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectUserDetailsCache(DeliveryAddressesListFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStoreHelper(DeliveryAddressesListFragment instance,
      StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  /**
   * Methods named after a use case (UCMyOrdersGet, UCUserLogout and the rest) store the use-case
   * object itself; no request is sent when it is injected.
   */
  public static void injectUcMyOrdersGet(DeliveryAddressesListFragment instance,
      UCMyOrdersGet ucMyOrdersGet) {
    instance.ucMyOrdersGet = ucMyOrdersGet;
  }

  public static void injectUcUserLogout(DeliveryAddressesListFragment instance,
      UCUserLogout ucUserLogout) {
    instance.ucUserLogout = ucUserLogout;
  }

  public static void injectUcGetMemberDeliveryAddresses(DeliveryAddressesListFragment instance,
      UCGetMemberDeliveryAddresses ucGetMemberDeliveryAddresses) {
    instance.ucGetMemberDeliveryAddresses = ucGetMemberDeliveryAddresses;
  }

  public static void injectUcUserChangeSelectedStore(DeliveryAddressesListFragment instance,
      UCUserChangeSelectedStore ucUserChangeSelectedStore) {
    instance.ucUserChangeSelectedStore = ucUserChangeSelectedStore;
  }

  /**
   * Writes the MemberDeliveryAddressesCache into the fragment field addressesCache; the setter
   * name follows the field name, not the type.
   */
  public static void injectAddressesCache(DeliveryAddressesListFragment instance,
      MemberDeliveryAddressesCache addressesCache) {
    instance.addressesCache = addressesCache;
  }

  public static void injectBasketUserDetailsCache(DeliveryAddressesListFragment instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  /**
   * Stores the UCAddressLookUp use case in the field addressLookUp, which has no "uc" prefix,
   * unlike the other use-case fields.
   */
  public static void injectAddressLookUp(DeliveryAddressesListFragment instance,
      UCAddressLookUp addressLookUp) {
    instance.addressLookUp = addressLookUp;
  }

  /**
   * Last setter, for the field filled by the final line of injectMembers; a new dependency needs
   * its own setter like this one.
   */
  public static void injectUcDeleteUserAddress(DeliveryAddressesListFragment instance,
      UCDeleteUserAddress ucDeleteUserAddress) {
    instance.ucDeleteUserAddress = ucDeleteUserAddress;
  }
}

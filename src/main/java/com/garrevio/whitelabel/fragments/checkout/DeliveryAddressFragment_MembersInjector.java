/*
 * Fills the dependency fields of a DeliveryAddressFragment from fifteen javax.inject Providers,
 * under Dagger's MembersInjector contract. The providers are passed once through the constructor
 * or the static create() and kept for the injector's lifetime. injectMembers then calls get() on
 * each one and assigns the result, first the view-model factory through
 * FragmentBase_MembersInjector and then the fragment's own fields in a fixed order. Each field
 * also has a public static inject method that assigns one value directly, so a single field can be
 * set without building the whole injector.
 */
package com.garrevio.whitelabel.fragments.checkout;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.GeocoderWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryAddressFragment_MembersInjector implements MembersInjector<DeliveryAddressFragment> {
  /**
   * Providers are stored, not resolved, so no dependency is obtained until injectMembers runs.
   * That method makes one get() call per provider per injection.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<GeocoderWrapper> geocoderWrapperProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UCUserSetLocation> ucUserSetLocationProvider;

  private final Provider<UCBasketSetAddress> ucBasketSetAddressProvider;

  private final Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider;

  private final Provider<MemberDeliveryAddressesCache> addressesCacheProvider;

  /**
   * Every parameter has a distinct type, so passing them in the wrong order fails to compile
   * rather than mixing up fields.
   */
  public DeliveryAddressFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider,
      Provider<GeocoderWrapper> geocoderWrapperProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider,
      Provider<UCBasketSetAddress> ucBasketSetAddressProvider,
      Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider,
      Provider<MemberDeliveryAddressesCache> addressesCacheProvider) {
    // Nothing is checked here. A null provider surfaces as an exception only later, when
    // injectMembers calls get() on it.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.progressStackProvider = progressStackProvider;
    this.analyticsProvider = analyticsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
    this.geocoderWrapperProvider = geocoderWrapperProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.ucUserSetLocationProvider = ucUserSetLocationProvider;
    this.ucBasketSetAddressProvider = ucBasketSetAddressProvider;
    this.ucGetMemberDeliveryAddressesProvider = ucGetMemberDeliveryAddressesProvider;
    this.addressesCacheProvider = addressesCacheProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector. It forwards its
   * arguments unchanged to the constructor, in the same order.
   */
  public static MembersInjector<DeliveryAddressFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider,
      Provider<GeocoderWrapper> geocoderWrapperProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider,
      Provider<UCBasketSetAddress> ucBasketSetAddressProvider,
      Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider,
      Provider<MemberDeliveryAddressesCache> addressesCacheProvider) {
    return new DeliveryAddressFragment_MembersInjector(viewModelFactoryProvider, businessProfileProvider, progressStackProvider, analyticsProvider, userDetailsCacheProvider, basketUserDetailsCacheProvider, storeCacheProvider, basketProvider, geocoderWrapperProvider, storeHelperProvider, styleConstantsProvider, ucUserSetLocationProvider, ucBasketSetAddressProvider, ucGetMemberDeliveryAddressesProvider, addressesCacheProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressFragment instance) {
    // The view-model factory is set through FragmentBase_MembersInjector's static helper rather
    // than a method of this class, and the fragment's own fields follow. Each get() is called
    // here, so whether an instance is new or shared depends on how that provider is bound.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Injecting the same fragment twice overwrites every field with whatever the providers return
    // at that time.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectGeocoderWrapper(instance, geocoderWrapperProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
    injectUcBasketSetAddress(instance, ucBasketSetAddressProvider.get());
    injectUcGetMemberDeliveryAddresses(instance, ucGetMemberDeliveryAddressesProvider.get());
    injectAddressesCache(instance, addressesCacheProvider.get());
  }

  /**
   * Writes the field directly, so the field must be non-private and reachable from this package.
   * No null check is made, so a null argument leaves the field null.
   */
  public static void injectBusinessProfile(DeliveryAddressFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectProgressStack(DeliveryAddressFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectAnalytics(DeliveryAddressFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectUserDetailsCache(DeliveryAddressFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBasketUserDetailsCache(DeliveryAddressFragment instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  /**
   * Like the other static setters, this can be called alone to replace one dependency on an
   * existing fragment without touching the rest.
   */
  public static void injectStoreCache(DeliveryAddressFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBasket(DeliveryAddressFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectGeocoderWrapper(DeliveryAddressFragment instance,
      GeocoderWrapper geocoderWrapper) {
    instance.geocoderWrapper = geocoderWrapper;
  }

  public static void injectStoreHelper(DeliveryAddressFragment instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  public static void injectStyleConstants(DeliveryAddressFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  /**
   * This setter and the two after it assign UCUserSetLocation, UCBasketSetAddress and
   * UCGetMemberDeliveryAddresses, in the same order injectMembers uses for them.
   */
  public static void injectUcUserSetLocation(DeliveryAddressFragment instance,
      UCUserSetLocation ucUserSetLocation) {
    instance.ucUserSetLocation = ucUserSetLocation;
  }

  public static void injectUcBasketSetAddress(DeliveryAddressFragment instance,
      UCBasketSetAddress ucBasketSetAddress) {
    instance.ucBasketSetAddress = ucBasketSetAddress;
  }

  public static void injectUcGetMemberDeliveryAddresses(DeliveryAddressFragment instance,
      UCGetMemberDeliveryAddresses ucGetMemberDeliveryAddresses) {
    instance.ucGetMemberDeliveryAddresses = ucGetMemberDeliveryAddresses;
  }

  /**
   * The method is named after the field addressesCache, not after its type
   * MemberDeliveryAddressesCache. Each setter here follows its field's name.
   */
  public static void injectAddressesCache(DeliveryAddressFragment instance,
      MemberDeliveryAddressesCache addressesCache) {
    instance.addressesCache = addressesCache;
  }
}

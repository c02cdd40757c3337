/*
 * Fills a PromotionDeliveryAddressFragment with a view model factory, business profile, store
 * cache, progress stack and free-delivery coupon. The view model factory goes through the static
 * setters of FragmentBase_MembersInjector and BaseFragment_MembersInjector. The remaining four
 * values go through this class's own setters. Every injectMembers call reads the providers afresh,
 * so re-running it replaces all the injected values.
 */
package com.garrevio.whitelabel.kotlin.promotions.delivery;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.kotlin.base.BaseFragment_MembersInjector;
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryCoupon;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionDeliveryAddressFragment_MembersInjector implements MembersInjector<PromotionDeliveryAddressFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCFreeDeliveryCoupon> ucFreeDeliveryCouponProvider;

  /**
   * Providers are stored as given. Each holds a distinct type, so a misordered argument list fails
   * to compile.
   */
  public PromotionDeliveryAddressFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCFreeDeliveryCoupon> ucFreeDeliveryCouponProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucFreeDeliveryCouponProvider = ucFreeDeliveryCouponProvider;
  }

  public static MembersInjector<PromotionDeliveryAddressFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCFreeDeliveryCoupon> ucFreeDeliveryCouponProvider) {
    return new PromotionDeliveryAddressFragment_MembersInjector(viewModelFactoryProvider, businessProfileProvider, storeCacheProvider, progressStackProvider, ucFreeDeliveryCouponProvider);
  }

  @Override
  public void injectMembers(PromotionDeliveryAddressFragment instance) {
    // viewModelFactoryProvider.get is called once for each of these two setters. Whether both
    // fields end up holding the same factory object depends on how that provider is bound. Calling
    // the setters of the FragmentBase and BaseFragment injectors fills the fields they handle
    // before this class's own fields are set.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The business profile, store cache, progress stack and coupon are assigned in that order. An
    // exception from any get leaves the earlier fields, including the view model factory fields,
    // already set.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUcFreeDeliveryCoupon(instance, ucFreeDeliveryCouponProvider.get());
  }

  public static void injectBusinessProfile(PromotionDeliveryAddressFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(PromotionDeliveryAddressFragment instance,
      StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectProgressStack(PromotionDeliveryAddressFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  /**
   * The coupon is stored as received. It is the same type whose basket and details cache the
   * UCFreeDeliveryCoupon injector fills, but this setter does not fill them itself.
   */
  public static void injectUcFreeDeliveryCoupon(PromotionDeliveryAddressFragment instance,
      UCFreeDeliveryCoupon ucFreeDeliveryCoupon) {
    instance.ucFreeDeliveryCoupon = ucFreeDeliveryCoupon;
  }
}

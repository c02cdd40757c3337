/*
 * Fills the injected fields of an AgeProofBaseFrag through Dagger's MembersInjector contract. Each
 * field has its own Provider, and injectMembers fetches one value from each Provider and assigns
 * it. The field inherited from YMSFragmentBase is set first through that class's injector, then
 * this class's own fields. The static inject methods assign single fields directly, so they rely
 * on the fields being non-private and in this package. create builds the same injector as the
 * constructor does.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgeProofBaseFrag_MembersInjector implements MembersInjector<AgeProofBaseFrag> {
  /**
   * This supplies a field declared in YMSFragmentBase, not in AgeProofBaseFrag. Keeping it here
   * means injecting a subclass also fills the inherited field.
   */
  private final Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private final Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;

  private final Provider<UserDetailsCache> userDetailsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCUpdateDriverOrder> updateDriverOrderProvider;

  private final Provider<AgeProofCache> ageProofCacheProvider;

  /**
   * Only stores the providers and calls none of them. No value is obtained until injectMembers
   * runs, so each injection gets whatever the providers return at that moment.
   */
  public AgeProofBaseFrag_MembersInjector(Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider, Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider, Provider<UserDetailsCache> userDetailsProvider, Provider<ProgressStack> progressStackProvider, Provider<UCUpdateDriverOrder> updateDriverOrderProvider, Provider<AgeProofCache> ageProofCacheProvider) {
    this.mDriverOrderUpdatePresenterProvider = mDriverOrderUpdatePresenterProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    this.driverAppSettingsCacheProvider = driverAppSettingsCacheProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.progressStackProvider = progressStackProvider;
    this.updateDriverOrderProvider = updateDriverOrderProvider;
    this.ageProofCacheProvider = ageProofCacheProvider;
  }

  public static MembersInjector<AgeProofBaseFrag> create(Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider, Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider, Provider<UserDetailsCache> userDetailsProvider, Provider<ProgressStack> progressStackProvider, Provider<UCUpdateDriverOrder> updateDriverOrderProvider, Provider<AgeProofCache> ageProofCacheProvider) {
    return new AgeProofBaseFrag_MembersInjector(mDriverOrderUpdatePresenterProvider, driverOrdersCacheProvider, driverAppSettingsCacheProvider, userDetailsProvider, progressStackProvider, updateDriverOrderProvider, ageProofCacheProvider);
  }

  @Override
  public void injectMembers(AgeProofBaseFrag instance) {
    // get is called once per provider on each injectMembers call. A provider that returns new
    // instances therefore gives each fragment its own instance, while a scoped one hands them all
    // the same object.
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, mDriverOrderUpdatePresenterProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUpdateDriverOrder(instance, updateDriverOrderProvider.get());
    injectAgeProofCache(instance, ageProofCacheProvider.get());
  }

  /**
   * Writes the field directly with no null check, so passing null leaves the fragment without that
   * dependency.
   */
  public static void injectDriverOrdersCache(AgeProofBaseFrag instance, DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }

  public static void injectDriverAppSettingsCache(AgeProofBaseFrag instance, DriverAppSettingsCache driverAppSettingsCache) {
    instance.driverAppSettingsCache = driverAppSettingsCache;
  }

  public static void injectUserDetails(AgeProofBaseFrag instance, UserDetailsCache userDetails) {
    instance.userDetails = userDetails;
  }

  public static void injectProgressStack(AgeProofBaseFrag instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUpdateDriverOrder(AgeProofBaseFrag instance, UCUpdateDriverOrder updateDriverOrder) {
    instance.updateDriverOrder = updateDriverOrder;
  }

  /**
   * ageProofCache is assigned last although the fragment declares it first. None of these
   * assignments depends on another, so their order has no effect.
   */
  public static void injectAgeProofCache(AgeProofBaseFrag instance, AgeProofCache ageProofCache) {
    instance.ageProofCache = ageProofCache;
  }
}

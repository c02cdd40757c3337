/*
 * Supplies AgeProofDOBFrag with seven dependencies, taking one instance from each stored provider
 * whenever injectMembers runs. The driver-order update presenter goes through the YMSFragmentBase
 * helper and the other six through the AgeProofBaseFrag helper. This is the same
 * provider-by-provider split the cash-collected injector uses, so both fragments receive their
 * shared base state the same way. The providers are fixed at construction, and no dependency is
 * created before injection.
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

public final class AgeProofDOBFrag_MembersInjector implements MembersInjector<AgeProofDOBFrag> {
  /**
   * Providers are stored instead of instances, so every lookup is put off until injectMembers.
   */
  private final Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private final Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;

  private final Provider<UserDetailsCache> userDetailsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCUpdateDriverOrder> updateDriverOrderProvider;

  private final Provider<AgeProofCache> ageProofCacheProvider;

  /**
   * Only stores the seven providers; no dependency is obtained here.
   */
  public AgeProofDOBFrag_MembersInjector(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCUpdateDriverOrder> updateDriverOrderProvider,
      Provider<AgeProofCache> ageProofCacheProvider) {
    this.mDriverOrderUpdatePresenterProvider = mDriverOrderUpdatePresenterProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    this.driverAppSettingsCacheProvider = driverAppSettingsCacheProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.progressStackProvider = progressStackProvider;
    this.updateDriverOrderProvider = updateDriverOrderProvider;
    this.ageProofCacheProvider = ageProofCacheProvider;
  }

  /**
   * A convenience factory that passes all seven providers unchanged to the constructor, in the
   * same order.
   */
  public static MembersInjector<AgeProofDOBFrag> create(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCUpdateDriverOrder> updateDriverOrderProvider,
      Provider<AgeProofCache> ageProofCacheProvider) {
    return new AgeProofDOBFrag_MembersInjector(
        mDriverOrderUpdatePresenterProvider,
        driverOrdersCacheProvider,
        driverAppSettingsCacheProvider,
        userDetailsProvider,
        progressStackProvider,
        updateDriverOrderProvider,
        ageProofCacheProvider);
  }

  /**
   * Assigns in a fixed order, presenter first; a provider that throws from get() stops injection
   * part way and leaves the remaining fields unset.
   */
  @Override
  public void injectMembers(AgeProofDOBFrag instance) {
    // The presenter belongs to the YMSFragmentBase level, so it goes through that class's helper
    // instead of the AgeProofBaseFrag one.
    YMSFragmentBase_MembersInjector
        .injectMDriverOrderUpdatePresenter(instance, mDriverOrderUpdatePresenterProvider.get());
    AgeProofBaseFrag_MembersInjector
        .injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    AgeProofBaseFrag_MembersInjector
        .injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
    AgeProofBaseFrag_MembersInjector
        .injectUserDetails(instance, userDetailsProvider.get());
    AgeProofBaseFrag_MembersInjector
        .injectProgressStack(instance, progressStackProvider.get());
    AgeProofBaseFrag_MembersInjector
        .injectUpdateDriverOrder(instance, updateDriverOrderProvider.get());
    // ageProofCache is set last, after driverOrdersCache and the other four base fields.
    AgeProofBaseFrag_MembersInjector
        .injectAgeProofCache(instance, ageProofCacheProvider.get());
  }
}

/*
 * Fills the seven injected dependencies of AgeProofCashCollectedFrag from providers supplied at
 * construction. Each time injectMembers runs, it takes one instance from each provider and hands
 * it to a static helper. The driver-order update presenter goes through the YMSFragmentBase
 * helper; the other six go through the AgeProofBaseFrag helper. None of the seven is declared in
 * the fragment class itself. Injection has to finish before onViewCreated, which reads
 * ageProofCache and driverOrdersCache straight away.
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

public final class AgeProofCashCollectedFrag_MembersInjector
    implements MembersInjector<AgeProofCashCollectedFrag> {
  /**
   * Kept as a provider, not a value; get() is called only inside injectMembers, so each injection
   * receives whatever the provider returns at that time.
   */
  private final Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private final Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;

  private final Provider<UserDetailsCache> userDetailsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCUpdateDriverOrder> updateDriverOrderProvider;

  private final Provider<AgeProofCache> ageProofCacheProvider;

  /**
   * The parameter order is the same as in create and matches the order in which the fields are
   * assigned.
   */
  public AgeProofCashCollectedFrag_MembersInjector(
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
   * A static factory that forwards the same seven providers, in the same order, to the
   * constructor; the seven types all differ, so passing them in the wrong order fails to compile.
   */
  public static MembersInjector<AgeProofCashCollectedFrag> create(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCUpdateDriverOrder> updateDriverOrderProvider,
      Provider<AgeProofCache> ageProofCacheProvider) {
    return new AgeProofCashCollectedFrag_MembersInjector(
        mDriverOrderUpdatePresenterProvider,
        driverOrdersCacheProvider,
        driverAppSettingsCacheProvider,
        userDetailsProvider,
        progressStackProvider,
        updateDriverOrderProvider,
        ageProofCacheProvider);
  }

  /**
   * The presenter is set first, then the six age-proof base fields; if any provider throws from
   * get(), injection stops there and the later fields stay unset.
   */
  @Override
  public void injectMembers(AgeProofCashCollectedFrag instance) {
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
    // Injected last; the fragment reads the cash total, breakdown and order id from this cache
    // when its view is created.
    AgeProofBaseFrag_MembersInjector
        .injectAgeProofCache(instance, ageProofCacheProvider.get());
  }
}

/*
 * Fills the injected fields of AgeProofSignatureFrag from seven Dagger providers. The constructor
 * and create only keep the providers. Values are fetched only when injectMembers runs.
 * injectMembers sends the presenter to the YMSFragmentBase injector and the other six dependencies
 * to the AgeProofBaseFrag injector. It calls get once per provider each time it runs, and scoping
 * decides whether that get returns a shared or a new object.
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

public final class AgeProofSignatureFrag_MembersInjector implements MembersInjector<AgeProofSignatureFrag> {
  /**
   * The providers are kept unresolved, so building this injector does not create any of the
   * dependencies.
   */
  private final Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private final Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;

  private final Provider<UserDetailsCache> userDetailsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCUpdateDriverOrder> updateDriverOrderProvider;

  private final Provider<AgeProofCache> ageProofCacheProvider;

  /**
   * Only assigns the providers. Callers must pass them in this exact order, because mixing two
   * providers would assign the wrong dependency.
   */
  public AgeProofSignatureFrag_MembersInjector(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider,
      Provider<UserDetailsCache> userDetailsProvider, Provider<ProgressStack> progressStackProvider,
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
   * A static factory matching the constructor's parameters and order.
   */
  public static MembersInjector<AgeProofSignatureFrag> create(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider,
      Provider<UserDetailsCache> userDetailsProvider, Provider<ProgressStack> progressStackProvider,
      Provider<UCUpdateDriverOrder> updateDriverOrderProvider,
      Provider<AgeProofCache> ageProofCacheProvider) {
    return new AgeProofSignatureFrag_MembersInjector(mDriverOrderUpdatePresenterProvider, driverOrdersCacheProvider, driverAppSettingsCacheProvider, userDetailsProvider, progressStackProvider, updateDriverOrderProvider, ageProofCacheProvider);
  }

  /**
   * Every call fetches all seven dependencies afresh and overwrites the fragment's fields with
   * them.
   */
  @Override
  public void injectMembers(AgeProofSignatureFrag instance) {
    // The presenter is set through YMSFragmentBase's injector because that field sits at that
    // level. The six that follow sit at the AgeProofBaseFrag level.
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, mDriverOrderUpdatePresenterProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    AgeProofBaseFrag_MembersInjector.injectProgressStack(instance, progressStackProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUpdateDriverOrder(instance, updateDriverOrderProvider.get());
    AgeProofBaseFrag_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
  }
}

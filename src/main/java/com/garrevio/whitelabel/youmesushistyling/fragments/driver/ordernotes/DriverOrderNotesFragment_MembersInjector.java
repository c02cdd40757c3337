/*
 * Dagger members injector that fills eight fields of a DriverOrderNotesFragment from eight
 * providers. create and the constructor only store the providers, so nothing is fetched until
 * injectMembers runs. injectMembers first sets the presenter field declared by YMSFragmentBase,
 * through that base class's own injector, and then sets the fragment's own seven fields in a fixed
 * order. Each static inject method is a plain field assignment that can also be called alone with
 * a ready value.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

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

public final class DriverOrderNotesFragment_MembersInjector implements MembersInjector<DriverOrderNotesFragment> {
  /**
   * Supplies the presenter field inherited from YMSFragmentBase; no inject method in this class
   * sets that field.
   */
  private final Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider;

  private final Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;

  private final Provider<UserDetailsCache> userDetailsProvider;

  private final Provider<AgeProofCache> ageProofCacheProvider;

  private final Provider<UCUpdateDriverOrder> updateDriverOrderProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  /**
   * Only stores the providers; none of them is asked for a value here.
   */
  public DriverOrderNotesFragment_MembersInjector(Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider, Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider, Provider<ProgressStack> progressStackProvider, Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider, Provider<UserDetailsCache> userDetailsProvider, Provider<AgeProofCache> ageProofCacheProvider, Provider<UCUpdateDriverOrder> updateDriverOrderProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider) {
    this.mDriverOrderUpdatePresenterProvider = mDriverOrderUpdatePresenterProvider;
    this.driverOrderNotesCacheProvider = driverOrderNotesCacheProvider;
    this.progressStackProvider = progressStackProvider;
    this.driverAppSettingsCacheProvider = driverAppSettingsCacheProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.ageProofCacheProvider = ageProofCacheProvider;
    this.updateDriverOrderProvider = updateDriverOrderProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
  }

  public static MembersInjector<DriverOrderNotesFragment> create(Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider, Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider, Provider<ProgressStack> progressStackProvider, Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider, Provider<UserDetailsCache> userDetailsProvider, Provider<AgeProofCache> ageProofCacheProvider, Provider<UCUpdateDriverOrder> updateDriverOrderProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider) {
    return new DriverOrderNotesFragment_MembersInjector(mDriverOrderUpdatePresenterProvider, driverOrderNotesCacheProvider, progressStackProvider, driverAppSettingsCacheProvider, userDetailsProvider, ageProofCacheProvider, updateDriverOrderProvider, driverOrdersCacheProvider);
  }

  @Override
  public void injectMembers(DriverOrderNotesFragment instance) {
    // Dagger sets the superclass field first, through YMSFragmentBase_MembersInjector, and then
    // this class's own fields.
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, mDriverOrderUpdatePresenterProvider.get());
    // Each get() runs once per injection, so whether the fragment shares an instance with other
    // screens depends on each provider's scope.
    injectDriverOrderNotesCache(instance, driverOrderNotesCacheProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectAgeProofCache(instance, ageProofCacheProvider.get());
    injectUpdateDriverOrder(instance, updateDriverOrderProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
  }

  /**
   * A direct field assignment, so the target field must be visible to this package; the value is
   * stored without any checks, null included.
   */
  public static void injectDriverOrderNotesCache(DriverOrderNotesFragment instance, DriverOrderNotesCache driverOrderNotesCache) {
    instance.driverOrderNotesCache = driverOrderNotesCache;
  }

  public static void injectProgressStack(DriverOrderNotesFragment instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectDriverAppSettingsCache(DriverOrderNotesFragment instance, DriverAppSettingsCache driverAppSettingsCache) {
    instance.driverAppSettingsCache = driverAppSettingsCache;
  }

  /**
   * The field on the fragment is named userDetails, although its type is UserDetailsCache.
   */
  public static void injectUserDetails(DriverOrderNotesFragment instance, UserDetailsCache userDetails) {
    instance.userDetails = userDetails;
  }

  public static void injectAgeProofCache(DriverOrderNotesFragment instance, AgeProofCache ageProofCache) {
    instance.ageProofCache = ageProofCache;
  }

  public static void injectUpdateDriverOrder(DriverOrderNotesFragment instance, UCUpdateDriverOrder updateDriverOrder) {
    instance.updateDriverOrder = updateDriverOrder;
  }

  public static void injectDriverOrdersCache(DriverOrderNotesFragment instance, DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }
}

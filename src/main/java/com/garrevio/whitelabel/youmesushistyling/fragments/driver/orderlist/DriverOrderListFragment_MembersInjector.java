/*
 * Dagger MembersInjector that fills the injectable fields of a DriverOrderListFragment from eight
 * Providers. The providers are handed in once, through create or the constructor, and kept in
 * final fields. Each injectMembers call then asks every provider for a value with get() and writes
 * it into the fragment. The presenter goes through the base fragment's injector first; the static
 * inject helpers then set the fragment's own fields, and each helper can also be called alone to
 * set a single field. The helpers assign the fields directly, so those fields must be visible from
 * this package.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.driver.UCEndDriverShift;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverOrderListFragment_MembersInjector implements MembersInjector<DriverOrderListFragment> {
  /**
   * One Provider per injected field; each is asked for a value only when injectMembers runs, not
   * when this injector is built.
   */
  private final Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private final Provider<DriverNotificationCache> driverNotificationCacheProvider;

  private final Provider<UserDetailsCache> userDetailsProvider;

  private final Provider<UCUserLogout> ucUserLogoutProvider;

  private final Provider<UCUpdateDriverOrder> updateDriverOrderProvider;

  private final Provider<UCEndDriverShift> ucEndDriverShiftProvider;

  /**
   * Stores the providers without calling them, so building the injector creates none of the
   * dependencies.
   */
  public DriverOrderListFragment_MembersInjector(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<ProgressStack> progressStackProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverNotificationCache> driverNotificationCacheProvider,
      Provider<UserDetailsCache> userDetailsProvider, Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<UCUpdateDriverOrder> updateDriverOrderProvider,
      Provider<UCEndDriverShift> ucEndDriverShiftProvider) {
    this.mDriverOrderUpdatePresenterProvider = mDriverOrderUpdatePresenterProvider;
    this.progressStackProvider = progressStackProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    this.driverNotificationCacheProvider = driverNotificationCacheProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.ucUserLogoutProvider = ucUserLogoutProvider;
    this.updateDriverOrderProvider = updateDriverOrderProvider;
    this.ucEndDriverShiftProvider = ucEndDriverShiftProvider;
  }

  /**
   * Static factory that only forwards to the constructor; callers pass the providers in this
   * parameter order.
   */
  public static MembersInjector<DriverOrderListFragment> create(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<ProgressStack> progressStackProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverNotificationCache> driverNotificationCacheProvider,
      Provider<UserDetailsCache> userDetailsProvider, Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<UCUpdateDriverOrder> updateDriverOrderProvider,
      Provider<UCEndDriverShift> ucEndDriverShiftProvider) {
    return new DriverOrderListFragment_MembersInjector(mDriverOrderUpdatePresenterProvider, progressStackProvider, driverOrdersCacheProvider, driverNotificationCacheProvider, userDetailsProvider, ucUserLogoutProvider, updateDriverOrderProvider, ucEndDriverShiftProvider);
  }

  /**
   * Each call takes values from the providers again, so calling it a second time replaces every
   * field with whatever the providers return then. The presenter field belongs to the shared base
   * fragment, so it is set through that class's injector before the fields declared on
   * DriverOrderListFragment.
   */
  @Override
  public void injectMembers(DriverOrderListFragment instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, mDriverOrderUpdatePresenterProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    injectDriverNotificationCache(instance, driverNotificationCacheProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectUcUserLogout(instance, ucUserLogoutProvider.get());
    injectUpdateDriverOrder(instance, updateDriverOrderProvider.get());
    injectUcEndDriverShift(instance, ucEndDriverShiftProvider.get());
  }

  /**
   * Each static helper writes one field and does nothing else: there is no null check, so a null
   * value is stored as given, and a value set earlier is overwritten.
   */
  public static void injectProgressStack(DriverOrderListFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectDriverOrdersCache(DriverOrderListFragment instance,
      DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }

  public static void injectDriverNotificationCache(DriverOrderListFragment instance,
      DriverNotificationCache driverNotificationCache) {
    instance.driverNotificationCache = driverNotificationCache;
  }

  public static void injectUserDetails(DriverOrderListFragment instance,
      UserDetailsCache userDetails) {
    instance.userDetails = userDetails;
  }

  public static void injectUcUserLogout(DriverOrderListFragment instance, UCUserLogout ucUserLogout) {
    instance.ucUserLogout = ucUserLogout;
  }

  public static void injectUpdateDriverOrder(DriverOrderListFragment instance,
      UCUpdateDriverOrder updateDriverOrder) {
    instance.updateDriverOrder = updateDriverOrder;
  }

  public static void injectUcEndDriverShift(DriverOrderListFragment instance,
      UCEndDriverShift ucEndDriverShift) {
    instance.ucEndDriverShift = ucEndDriverShift;
  }
}

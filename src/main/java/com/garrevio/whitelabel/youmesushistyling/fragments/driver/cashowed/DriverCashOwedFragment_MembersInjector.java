/*
 * Fills the cash-owed fragment's dependencies from two providers: the order update presenter field
 * declared in the base fragment, and the orders cache declared in the fragment itself. Each
 * injection takes its value from the provider's get(), so whether the instance is shared depends
 * on how the component supplies it.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed;

import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverCashOwedFragment_MembersInjector implements MembersInjector<DriverCashOwedFragment> {
  private final Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  public DriverCashOwedFragment_MembersInjector(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider) {
    this.mDriverOrderUpdatePresenterProvider = mDriverOrderUpdatePresenterProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
  }

  public static MembersInjector<DriverCashOwedFragment> create(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider) {
    return new DriverCashOwedFragment_MembersInjector(mDriverOrderUpdatePresenterProvider, driverOrdersCacheProvider);
  }

  @Override
  public void injectMembers(DriverCashOwedFragment instance) {
    // Sets the base class field first, through the base injector's static helper, and then the
    // subclass field.
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, mDriverOrderUpdatePresenterProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
  }

  public static void injectDriverOrdersCache(DriverCashOwedFragment instance,
      DriverOrdersCache driverOrdersCache) {
    // Assigns the field directly, which requires it to be visible within the package rather than
    // private.
    instance.driverOrdersCache = driverOrdersCache;
  }
}

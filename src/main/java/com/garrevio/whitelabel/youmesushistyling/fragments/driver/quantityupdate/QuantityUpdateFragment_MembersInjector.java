/*
 * Dagger members injector for QuantityUpdateFragment. It holds three providers and, on
 * injectMembers, takes one value from each. The presenter goes through
 * YMSFragmentBase_MembersInjector because that field belongs to the base class; the orders cache
 * and the order notes cache are then assigned directly.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.quantityupdate;

import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuantityUpdateFragment_MembersInjector implements MembersInjector<QuantityUpdateFragment> {
  private final Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  /**
   * Gives the fragment a DriverOrderNotesCache. If the provider is scoped, this screen sees the
   * same unsaved refund states and quantities as the order notes screen.
   */
  private final Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider;

  /**
   * Only stores the providers; values are requested later, when injectMembers runs.
   */
  public QuantityUpdateFragment_MembersInjector(Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider, Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider) {
    this.mDriverOrderUpdatePresenterProvider = mDriverOrderUpdatePresenterProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    this.driverOrderNotesCacheProvider = driverOrderNotesCacheProvider;
  }

  public static MembersInjector<QuantityUpdateFragment> create(Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider, Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider) {
    return new QuantityUpdateFragment_MembersInjector(mDriverOrderUpdatePresenterProvider, driverOrdersCacheProvider, driverOrderNotesCacheProvider);
  }

  @Override
  public void injectMembers(QuantityUpdateFragment instance) {
    // The superclass field is set first, then this class's own two fields in a fixed order.
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, mDriverOrderUpdatePresenterProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    injectDriverOrderNotesCache(instance, driverOrderNotesCacheProvider.get());
  }

  /**
   * A plain assignment with no checks; it can also be called alone when the caller already holds
   * the cache.
   */
  public static void injectDriverOrdersCache(QuantityUpdateFragment instance, DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }

  public static void injectDriverOrderNotesCache(QuantityUpdateFragment instance, DriverOrderNotesCache driverOrderNotesCache) {
    instance.driverOrderNotesCache = driverOrderNotesCache;
  }
}

/*
 * Fills DriverUnableToDeliverFragment's injected fields from two providers. injectMembers first
 * sets the presenter field through the base fragment's injector, then sets the fragment's own
 * DriverOrdersCache field. Each call asks every provider for a value with get().
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The fragment's onCreate runs this injector through DI.getAppComponent().inject(this).
 */
public final class DriverUnableToDeliverFragment_MembersInjector implements MembersInjector<DriverUnableToDeliverFragment> {
    private final Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider;
    private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

    /**
     * Providers are stored rather than resolved, so no values are fetched until injectMembers
     * runs.
     */
    public DriverUnableToDeliverFragment_MembersInjector(Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider) {
        this.mDriverOrderUpdatePresenterProvider = mDriverOrderUpdatePresenterProvider;
        this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    }

    public static MembersInjector<DriverUnableToDeliverFragment> create(Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider) {
        return new DriverUnableToDeliverFragment_MembersInjector(mDriverOrderUpdatePresenterProvider, driverOrdersCacheProvider);
    }

    @Override
    public void injectMembers(DriverUnableToDeliverFragment instance) {
        YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, mDriverOrderUpdatePresenterProvider.get());
        // This runs after the base class's field is filled, so base fields are set before subclass
        // fields.
        injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    }

    public static void injectDriverOrdersCache(DriverUnableToDeliverFragment instance, DriverOrdersCache driverOrdersCache) {
        // Writes the field directly, which only works because the fragment declares it
        // package-private.
        instance.driverOrdersCache = driverOrdersCache;
    }
}

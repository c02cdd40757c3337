/*
 * Fills QRScannerFragment's injected fields from three providers. injectMembers sets the presenter
 * field declared on the base fragment through the base fragment's injector. It then sets the
 * fragment's own UCAssignDriverOrder and ProgressStack fields, in that order. Each call asks every
 * provider for a value with get(), so each injection takes whatever the providers return at that
 * moment.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.driver.UCAssignDriverOrder;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Follows the same layout as DriverUnableToDeliverFragment_MembersInjector but has one more
 * provider.
 */
public final class QRScannerFragment_MembersInjector implements MembersInjector<QRScannerFragment> {
    private final Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider;
    private final Provider<UCAssignDriverOrder> ucAssignDriverOrderProvider;
    private final Provider<ProgressStack> progressStackProvider;

    /**
     * Only stores the providers, so no values are fetched until injectMembers runs.
     */
    public QRScannerFragment_MembersInjector(Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider, Provider<UCAssignDriverOrder> ucAssignDriverOrderProvider, Provider<ProgressStack> progressStackProvider) {
        this.mDriverOrderUpdatePresenterProvider = mDriverOrderUpdatePresenterProvider;
        this.ucAssignDriverOrderProvider = ucAssignDriverOrderProvider;
        this.progressStackProvider = progressStackProvider;
    }

    /**
     * Static factory that wraps the constructor with the same three providers in the same order.
     */
    public static MembersInjector<QRScannerFragment> create(Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider, Provider<UCAssignDriverOrder> ucAssignDriverOrderProvider, Provider<ProgressStack> progressStackProvider) {
        return new QRScannerFragment_MembersInjector(mDriverOrderUpdatePresenterProvider, ucAssignDriverOrderProvider, progressStackProvider);
    }

    @Override
    public void injectMembers(QRScannerFragment instance) {
        // The base class's field is filled first, before the fragment's own fields.
        YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, mDriverOrderUpdatePresenterProvider.get());
        injectUcAssignDriverOrder(instance, ucAssignDriverOrderProvider.get());
        injectProgressStack(instance, progressStackProvider.get());
    }

    public static void injectUcAssignDriverOrder(QRScannerFragment instance, UCAssignDriverOrder ucAssignDriverOrder) {
        // Assigns the field directly, so QRScannerFragment must keep ucAssignDriverOrder
        // non-private.
        instance.ucAssignDriverOrder = ucAssignDriverOrder;
    }

    public static void injectProgressStack(QRScannerFragment instance, ProgressStack progressStack) {
        // Assigns the field directly, so progressStack must stay visible within this package.
        instance.progressStack = progressStack;
    }
}

/*
 * Dagger module that binds ViewModelFactory as the app's ViewModelProvider.Factory. It also
 * contributes BillingAddressViewModel and StoreTypePickerViewModel to a multibound map of
 * ViewModel bindings, keyed by class through ViewModelKey.
 */
package com.garrevio.whitelabel.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrevio.whitelabel.fragments.store.picker.type.StoreTypePickerViewModel
import com.garrevio.whitelabel.kotlin.billing.BillingAddressViewModel
import com.garrevio.whitelabel.util.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class VMModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Each IntoMap entry needs a distinct class key; two bindings with the same ViewModelKey make
     * Dagger reject the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BillingAddressViewModel::class)
    abstract fun bindsBillingAddressViewModel(vm: BillingAddressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StoreTypePickerViewModel::class)
    abstract fun bindsStoreTypePickerViewModel(vm: StoreTypePickerViewModel): ViewModel

}

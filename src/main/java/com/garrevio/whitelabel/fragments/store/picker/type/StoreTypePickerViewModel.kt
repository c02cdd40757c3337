/*
 * Filters the cached store types down to those with at least one cached store that can take orders
 * today by delivery, collection or delivery by agent, or that has a next open delivery. The result
 * is posted as `Data.StoreTypes`, and a load failure goes to `error` tagged `LoadingStoresType`.
 * Picking a type writes it into `StoreCache` as the only selected ID and posts `StoreTypeSelected`
 * on the same LiveData. Observers therefore tell the two events apart by the `Data` subtype.
 */
package com.garrevio.whitelabel.fragments.store.picker.type

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garrevio.whitelabel.fragments.StoreHelper
import com.garrevio.whitelabel.kotlin.ErrorHandler
import com.garrevio.whitelabel.kotlin.base.BaseViewModel
import com.garrevio.whitelabel.models.OrderMethod
import com.garrevio.whitelabel.models.business.StoreType
import com.garrevio.whitelabel.models.user.StoreCache
import com.garrevio.whitelabel.util.Util

import io.reactivex.Single

import javax.inject.Inject

class StoreTypePickerViewModel @Inject constructor(
        errorHandler: ErrorHandler,
        private val storeCache: StoreCache,
        private val storeHelper: StoreHelper
) : BaseViewModel<StoreTypePickerViewModel.ActionType>(errorHandler) {

    /**
     * A single stream carries both the filtered list and the selection event.
     */
    private val viewData = MutableLiveData<Data>()
    fun observeViewData(): LiveData<Data> = viewData

    // Keeps only store types that have at least one store able to take orders today
    fun loadStoreTypes() =
            addToDisposable(Single.just(storeCache.storeTypes)
                    .flattenAsObservable { it }
                    .filter { storeType ->
                        val now = Util.getCurrentTime()
                        // `now` is read once per store type, so all three order-method checks for
                        // that type use the same time. A type with no matching store gives an
                        // empty list, so `any` returns false and the type is dropped. `filter`
                        // keeps the cache order, so the posted list is the cached list minus the
                        // rejected types.
                        return@filter storeCache.stores
                                .filter { store -> storeType.id in store.types }
                                .map { store ->
                                    storeHelper.willAcceptOrdersToday(store, OrderMethod.DELIVERY, now)
                                            || storeHelper.willAcceptOrdersToday(store, OrderMethod.COLLECTION, now)
                                            || storeHelper.willAcceptOrdersToday(store, OrderMethod.DELIVERY_BY_AGENT, now)
                                            || storeHelper.hasNextOpenDelivery(store)
                                }
                                .any { it }
                    }
                    .toList()
                    .map { Data.StoreTypes(it) }
                    .subscribe(
                            { viewData.postValue(it) },
                            { error.postValue(it to ActionType.LoadingStoresType) }
                    ))

    fun storeTypeSelected(storeType: StoreType) {
        // Any earlier selection is replaced by a one-element list.
        storeCache.selectedTypesIDs = listOf(storeType.id)
        viewData.postValue(Data.StoreTypeSelected)
    }

    sealed class ActionType {
        object LoadingStoresType : ActionType()
    }

    /**
     * `postValue` is used for both subtypes.
     */
    sealed class Data {
        object StoreTypeSelected : Data()
        data class StoreTypes(val types: List<StoreType>) : Data()
    }
}

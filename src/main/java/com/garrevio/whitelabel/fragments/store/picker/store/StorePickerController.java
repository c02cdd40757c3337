/*
 * Callback the store list uses to report a tapped store, its delivery mode and whether the basket
 * must be wiped.
 */
package com.garrevio.whitelabel.fragments.store.picker.store;

import com.garrevio.whitelabel.models.business.Store;

interface StorePickerController {
    void onStoreTapped(Store store, boolean forDelivery, boolean shouldWipeBasket);
}

/*
 * Receives taps on table store rows: the tapped store and whether it lies over 200 metres away.
 */
package com.garrevio.whitelabel.fragments.store.picker.store.table;

import com.garrevio.whitelabel.models.business.Store;

interface StorePickerControllerForTable {
    void onStoreTapped(final Store store, boolean furtherAway);
}

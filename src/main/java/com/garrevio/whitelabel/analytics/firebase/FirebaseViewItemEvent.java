/*
 * Logs Firebase's view-item event for one item, built as a single EventItem and sent with the
 * currency, a computed value and the store id.
 */
package com.garrevio.whitelabel.analytics.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrevio.whitelabel.analytics.firebase.data.EventItem;
import com.garrevio.whitelabel.analytics.firebase.data.ItemBundle;

public class FirebaseViewItemEvent extends FirebaseEvent {

    public void logEvent(int itemId, String itemName, double itemUnitPrice, int quantity, int sizeId, String currencyCode, int storeId) {

        // Math.abs makes the item's quantity non-negative.
        EventItem item = new EventItem(itemId, itemName, itemUnitPrice, Math.abs(quantity), sizeId);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, currencyCode);
        // The value uses the unsigned product: quantity 3 with a getPrice of 2.0 gives 6.0, and -3
        // gives the same.
        params.putDouble(FirebaseAnalytics.Param.VALUE, Math.abs(quantity * item.getPrice()));
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, ItemBundle.convertToParcelableArray(item));
        params.putInt(EVENT_PARAM_STORE_ID, storeId);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
    }
}

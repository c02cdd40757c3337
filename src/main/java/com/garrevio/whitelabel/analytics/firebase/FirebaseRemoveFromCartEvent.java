/*
 * Logs Firebase's remove-from-cart event for one item, sent as a one-element items array together
 * with the currency, line value and store id.
 */
package com.garrevio.whitelabel.analytics.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrevio.whitelabel.analytics.firebase.data.EventItem;
import com.garrevio.whitelabel.analytics.firebase.data.ItemBundle;

public class FirebaseRemoveFromCartEvent extends FirebaseEvent {

    public void logEvent(int itemId, String itemName, double itemUnitValue, int quantity, int sizeId, String currencyCode, int storeId) {

        // The quantity passes through Math.abs, so a removal given as -1 is recorded as 1.
        EventItem item = new EventItem(itemId, itemName, itemUnitValue, Math.abs(quantity), sizeId);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, currencyCode);
        // The value is the absolute product of the raw quantity and the item price.
        params.putDouble(FirebaseAnalytics.Param.VALUE, Math.abs(quantity * item.getPrice()));
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, ItemBundle.convertToParcelableArray(item));
        params.putInt(EVENT_PARAM_STORE_ID, storeId);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, params);
    }
}

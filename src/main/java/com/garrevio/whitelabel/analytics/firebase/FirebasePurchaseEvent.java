/*
 * Logs Firebase's purchase event for a completed order. Basket items become EventItems, and the
 * Bundle adds the order id as the transaction id, the currency, the given total, optional shipping
 * and coupon, a fixed tax, and the store under both a name key and an id key.
 */
package com.garrevio.whitelabel.analytics.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrevio.whitelabel.analytics.firebase.data.EventItem;
import com.garrevio.whitelabel.analytics.firebase.data.ItemBundle;
import com.garrevio.whitelabel.models.basket.BasketItem;

import java.util.ArrayList;
import java.util.List;

public class FirebasePurchaseEvent extends FirebaseEvent {

    /**
     * @param basketItems - List of items that have been added to the cart
     */
    public void logEvent(List<BasketItem> basketItems, String currencyCode,
                         int storeId, String storeName, String couponCode,
                         int orderId, double deliveryCost, double totalCheckoutPrice) {

        List<EventItem> eventItems = new ArrayList<>();
        // The loop throws on a null basketItems; an empty list skips the loop and leaves
        // eventItems empty.
        for (BasketItem item : basketItems) {
            eventItems.add(new EventItem(item.itemId, item.shortDescription, item.unitPrice, item.quantity, item.sizeId));
        }

        Bundle params = new Bundle();
        // The int order id is sent as text; for example, 1042 becomes "1042".
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, String.valueOf(orderId));
        params.putString(FirebaseAnalytics.Param.CURRENCY, currencyCode);
        params.putDouble(FirebaseAnalytics.Param.VALUE, totalCheckoutPrice);
        if (deliveryCost > 0)
            params.putDouble(FirebaseAnalytics.Param.SHIPPING, deliveryCost);
        if (couponCode != null)
            params.putString(FirebaseAnalytics.Param.COUPON, couponCode);
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, ItemBundle.convertToParcelableArray(eventItems));
        // Tax is always reported as the integer 0, stored with putInt rather than putDouble.
        params.putInt(FirebaseAnalytics.Param.TAX, 0);
        // The store name goes under the AFFILIATION key through EVENT_PARAM_STORE_NAME.
        params.putString(EVENT_PARAM_STORE_NAME, storeName);
        params.putInt(EVENT_PARAM_STORE_ID, storeId);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params);
    }
}

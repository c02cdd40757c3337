/*
 * Logs Firebase's begin-checkout event. Each basket item becomes an EventItem, and the list goes
 * into a Bundle with the currency, the caller's checkout total as value, optional shipping and
 * coupon, and the store id.
 */
package com.garrevio.whitelabel.analytics.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrevio.whitelabel.analytics.firebase.data.EventItem;
import com.garrevio.whitelabel.analytics.firebase.data.ItemBundle;
import com.garrevio.whitelabel.models.basket.BasketItem;

import java.util.ArrayList;
import java.util.List;

public class FirebaseBeginCheckoutEvent extends FirebaseEvent {

    /**
     * @param basketItems - List of items that have been added to the cart
     */
    public void logEvent(List<BasketItem> basketItems, String currencyCode, int storeId, String couponCode, double deliveryCost, double totalCheckoutPrice) {

        List<EventItem> eventItems = new ArrayList<>();
        // Quantity and price are taken from each basket item as they stand; the total below is not
        // recomputed from them.
        for (BasketItem item : basketItems) {
            eventItems.add(new EventItem(item.itemId, item.shortDescription, item.unitPrice, item.quantity, item.sizeId));
        }

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, currencyCode);
        params.putDouble(FirebaseAnalytics.Param.VALUE, totalCheckoutPrice);
        // Only a positive delivery cost adds the shipping key.
        if (deliveryCost > 0)
            params.putDouble(FirebaseAnalytics.Param.SHIPPING, deliveryCost);
        // A null couponCode leaves the coupon key absent rather than storing null.
        if (couponCode != null)
            params.putString(FirebaseAnalytics.Param.COUPON, couponCode);
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, ItemBundle.convertToParcelableArray(eventItems));
        params.putInt(EVENT_PARAM_STORE_ID, storeId);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params);
    }
}

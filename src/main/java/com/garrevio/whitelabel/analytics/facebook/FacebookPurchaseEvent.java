/*
 * Sends one Facebook purchase record per order, with the order id, content type, a generated
 * description, content and item count in the bundle, and the total as the purchase amount.
 */
package com.garrevio.whitelabel.analytics.facebook;

import android.os.Bundle;

import com.facebook.appevents.AppEventsConstants;

import java.math.BigDecimal;
import java.util.Currency;

public class FacebookPurchaseEvent extends FacebookEvent {

    public void logEvent(int orderId, String orderContent, int itemsCount, double totalCheckoutPrice, String currencyCode) {

        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_ORDER_ID, "" + orderId);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        params.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, "business order " + orderId);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, orderContent);
        params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, itemsCount);

        // Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO
        // 4217 currency, so currencyCode must be a valid code.
        facebookAnalytics.logPurchase(new BigDecimal(totalCheckoutPrice), Currency.getInstance(currencyCode), params);
    }
}

/*
 * Builds a Facebook app-events parameter bundle for one product added to the cart and sends it
 * through the logger inherited from FacebookEvent, with the unit price passed as the event's
 * value.
 */
package com.garrevio.whitelabel.analytics.facebook;

import android.os.Bundle;

import com.facebook.appevents.AppEventsConstants;

public class FacebookAddToCartEvent extends FacebookEvent {

    public void logEvent(int productId, String productDescription, double productUnitPrice, int quantity, String currencyCode) {

        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, productDescription);
        params.putString("fb_content_id", String.valueOf(productId));
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, quantity);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencyCode);

        // The value is the unit price alone; it is not multiplied by quantity.
        facebookAnalytics.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
                productUnitPrice,
                params);
    }
}

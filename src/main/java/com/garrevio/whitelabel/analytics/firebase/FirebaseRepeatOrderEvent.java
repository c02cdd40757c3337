/*
 * Logs a custom repeat_order event for the given store, with the store id as its single parameter.
 */
package com.garrevio.whitelabel.analytics.firebase;

import android.os.Bundle;

public class FirebaseRepeatOrderEvent extends FirebaseEvent {

    private static final String EVENT_NAME = "repeat_order";

    public void logEvent(int storeId) {
        Bundle params = new Bundle();
        params.putInt(EVENT_PARAM_STORE_ID, storeId);
        firebaseAnalytics.logEvent(EVENT_NAME, params);
    }
}

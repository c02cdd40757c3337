/*
 * Logs a custom store-selection event with the given method string and store id, and skips the
 * call entirely when method is null.
 */
package com.garrevio.whitelabel.analytics.firebase;

import android.os.Bundle;

public class FirebaseSelectStoreEvent extends FirebaseEvent {

    private static final String EVENT_NAME = "select_store_method";
    private static final String SELECT_STORE_METHOD_PARAM = "method";
    /**
     * Holds the same text as the base class's EVENT_PARAM_STORE_ID, declared again here.
     */
    private static final String SELECT_STORE_STORE_ID_PARAM = "store_id";

    public void logEvent(String method, int storeId) {
        Bundle params = new Bundle();
        if (method != null) {
            params.putString(SELECT_STORE_METHOD_PARAM, method);
            params.putInt(SELECT_STORE_STORE_ID_PARAM, storeId);
            firebaseAnalytics.logEvent(EVENT_NAME, params);
        }
    }
}

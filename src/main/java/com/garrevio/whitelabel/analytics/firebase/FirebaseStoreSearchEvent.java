/*
 * Translates a StoreSearchResult into one of three fixed strings and logs a custom store_search
 * event that carries it; no store id is sent with this event.
 */
package com.garrevio.whitelabel.analytics.firebase;

import android.os.Bundle;

import com.garrevio.whitelabel.analytics.firebase.params.StoreSearchResult;

public class FirebaseStoreSearchEvent extends FirebaseEvent {

    private static final String EVENT_NAME = "store_search";
    private static final String STORE_SEARCH_RESULT_PARAM = "store_search_result";

    private static final String STORE_SEARCH_RESULT_OPEN = "open";
    private static final String STORE_SEARCH_RESULT_CLOSED = "closed";
    private static final String STORE_SEARCH_RESULT_NO_STORE = "no_store";

    public void logEvent(StoreSearchResult storeSearchResult) {
        Bundle params = new Bundle();

        String storeSearchResultParam = null;
        // Only OPEN, CLOSED and NO_STORE are mapped; null or any other constant leaves the string
        // null.
        if (storeSearchResult == StoreSearchResult.OPEN) {
            storeSearchResultParam = STORE_SEARCH_RESULT_OPEN;
        } else if (storeSearchResult == StoreSearchResult.CLOSED) {
            storeSearchResultParam = STORE_SEARCH_RESULT_CLOSED;
        } else if (storeSearchResult == StoreSearchResult.NO_STORE) {
            storeSearchResultParam = STORE_SEARCH_RESULT_NO_STORE;
        }

        // An unmapped result sends no event, so a new enum constant needs its own branch here
        // before it can be recorded.
        if (storeSearchResultParam != null) {
            params.putString(STORE_SEARCH_RESULT_PARAM, storeSearchResultParam);
            firebaseAnalytics.logEvent(EVENT_NAME, params);
        }
    }
}

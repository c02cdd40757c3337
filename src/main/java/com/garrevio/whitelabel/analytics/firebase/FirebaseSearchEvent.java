/*
 * Logs Firebase's standard search event, with the query as the search term and the store id under
 * the shared custom key.
 */
package com.garrevio.whitelabel.analytics.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseSearchEvent extends FirebaseEvent {

    public void logEvent(String query, int storeId) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SEARCH_TERM, query);
        params.putInt(EVENT_PARAM_STORE_ID, storeId);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, params);
    }
}

/*
 * Maps a LoginMethod to a fixed method string and logs Firebase's login event with that string and
 * the store id.
 */
package com.garrevio.whitelabel.analytics.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrevio.whitelabel.analytics.firebase.params.LoginMethod;

public class FirebaseLoginEvent extends FirebaseEvent {

    private static final String METHOD_EMAIL = "email";
    private static final String METHOD_FACEBOOK = "facebook";


    public void logEvent(LoginMethod loginMethod, int storeId) {
        Bundle params = new Bundle();
        String method = null;

        // Only EMAIL and FACEBOOK are mapped; any other value, or null, leaves method null.
        if (loginMethod == LoginMethod.EMAIL)
            method = METHOD_EMAIL;
        else if (loginMethod == LoginMethod.FACEBOOK)
            method = METHOD_FACEBOOK;

        // When no method is mapped, nothing is logged at all.
        if (method != null) {
            params.putString(FirebaseAnalytics.Param.METHOD, method);
            params.putInt(EVENT_PARAM_STORE_ID, storeId);
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);
        }
    }
}

/*
 * Logs a custom one-time-password presented event with the store id and a flag under the
 * smsPossible key.
 */
package com.garrevio.whitelabel.analytics.firebase;

import android.os.Bundle;

public class FirebaseOneTimePasswordPresentedEvent extends FirebaseEvent {

    private static final String EVENT_NAME = "one_time_password_presented";
    private static final String EVENT_PARAM_SMS_POSSIBLE = "smsPossible";

    public void logEvent(int storeId, boolean smsPossible) {
        Bundle params = new Bundle();
        params.putInt(EVENT_PARAM_STORE_ID, storeId);
        // The flag is stored as a Bundle boolean, not as text.
        params.putBoolean(EVENT_PARAM_SMS_POSSIBLE, smsPossible);
        firebaseAnalytics.logEvent(EVENT_NAME, params);
    }
}

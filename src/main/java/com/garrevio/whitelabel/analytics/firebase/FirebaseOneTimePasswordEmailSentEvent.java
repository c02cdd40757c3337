/*
 * Logs a custom one-time-password email-sent event whose only parameter is the store id, under the
 * shared store_id key.
 */
package com.garrevio.whitelabel.analytics.firebase;

import android.os.Bundle;

public class FirebaseOneTimePasswordEmailSentEvent extends FirebaseEvent {

    private static final String EVENT_NAME = "one_time_password_email_sent";

    public void logEvent(int storeId) {
        Bundle params = new Bundle();
        params.putInt(EVENT_PARAM_STORE_ID, storeId);
        firebaseAnalytics.logEvent(EVENT_NAME, params);
    }
}

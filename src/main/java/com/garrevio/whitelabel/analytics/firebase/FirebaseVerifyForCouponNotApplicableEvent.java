/*
 * Logs a custom verify_for_coupon_na event carrying only the store id, under the base class's
 * store_id key.
 */
package com.garrevio.whitelabel.analytics.firebase;

import android.os.Bundle;

public class FirebaseVerifyForCouponNotApplicableEvent extends FirebaseEvent {

    private static final String EVENT_NAME = "verify_for_coupon_na";

    public void logEvent(int storeId) {
        Bundle params = new Bundle();
        params.putInt(EVENT_PARAM_STORE_ID, storeId);
        firebaseAnalytics.logEvent(EVENT_NAME, params);
    }
}

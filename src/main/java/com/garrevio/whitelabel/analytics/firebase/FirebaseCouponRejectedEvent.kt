/*
 * Records a coupon rejected at the basket, pairing the coupon text with the error message, which
 * is stored under the "error" key.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseCouponRejectedEvent : FirebaseEvent() {
    companion object {
        private const val EVENT_NAME = "coupon_rejected_at_basket"
        private const val EVENT_PARAM = "error"
    }

    fun logEvent(couponText: String, error: String) {
        val params = Bundle()
        params.putString("coupon", couponText)
        params.putString(EVENT_PARAM, error)

        firebaseAnalytics.logEvent(EVENT_NAME, params)
    }
}

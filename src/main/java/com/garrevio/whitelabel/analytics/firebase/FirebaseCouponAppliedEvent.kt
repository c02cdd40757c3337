/*
 * Records a coupon accepted at the basket, sending both the coupon text and its value as strings
 * without parsing the value.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseCouponAppliedEvent : FirebaseEvent() {
    companion object {
        private const val EVENT_NAME = "coupon_applied_at_basket"
    }

    fun logEvent(couponText: String, couponValue: String) {
        val params = Bundle()
        params.putString("coupon", couponText)
        params.putString("value", couponValue)

        firebaseAnalytics.logEvent(EVENT_NAME, params)
    }
}

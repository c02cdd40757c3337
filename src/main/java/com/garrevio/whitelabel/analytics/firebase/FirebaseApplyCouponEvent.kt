/*
 * Reports a press of the apply-coupon button to Firebase Analytics, sending the entered coupon
 * text unchanged under the "coupon" parameter.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseApplyCouponEvent : FirebaseEvent() {
    companion object {
        private const val EVENT_NAME = "apply_coupon_pressed"
    }

    fun logEvent(couponText: String) {
        val params = Bundle()
        params.putString("coupon", couponText)

        firebaseAnalytics.logEvent(EVENT_NAME, params)
    }
}

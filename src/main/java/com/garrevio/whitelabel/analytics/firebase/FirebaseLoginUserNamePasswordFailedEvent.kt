/*
 * Logs a failed username-and-password login with the store ID. The boolean picks the checkout or
 * the non-checkout warning name, so the two contexts appear in Firebase as separate events rather
 * than as one event with a flag.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseLoginUserNamePasswordFailedEvent: FirebaseEvent() {
    companion object {
        const val EVENT_NAME_FAILED_AT_CHECKOUT = "username_password_failed_at_checkout_warning"
        const val EVENT_NAME_FAILED_NOT_CHECKOUT = "username_password_failed_warning"
    }

    fun logEvent(storeID: Int, failedAtCheckout: Boolean) {
        val params = Bundle()
        params.putInt("store_id", storeID)

        val eventName: String = if (failedAtCheckout) {
            EVENT_NAME_FAILED_AT_CHECKOUT } else {
            EVENT_NAME_FAILED_NOT_CHECKOUT
        }

        firebaseAnalytics.logEvent(eventName, params)
    }
}

/*
 * Logs a view of the password-reset screen with the store ID, using a separate event name when the
 * reset started at checkout.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebasePasswordResetEvent : FirebaseEvent() {

    companion object {
        const val EVENT_NAME_AT_CHECKOUT = "view_password_reset_at_checkout"
        const val EVENT_NAME_NOT_CHECKOUT = "view_password_reset"
    }

    fun logEvent(storeID: Int, resetAtCheckout: Boolean) {
        val params = Bundle()
        params.putInt("store_id", storeID)

        // For example, resetAtCheckout = false sends "view_password_reset".
        val eventName: String = if (resetAtCheckout) {
            EVENT_NAME_AT_CHECKOUT
        } else {
            EVENT_NAME_NOT_CHECKOUT
        }

        firebaseAnalytics.logEvent(eventName, params)
    }
}

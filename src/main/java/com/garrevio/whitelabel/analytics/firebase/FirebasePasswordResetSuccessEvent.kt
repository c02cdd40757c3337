/*
 * Logs a successful password reset with the store ID, choosing a separate event name when the
 * reset was done at checkout.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebasePasswordResetSuccessEvent : FirebaseEvent() {

    companion object {
        const val EVENT_NAME_AT_CHECKOUT = "successful_password_reset_at_checkout"
        const val EVENT_NAME_NOT_CHECKOUT = "successful_password_reset"
    }

    fun logEvent(storeID: Int, resetAtCheckout: Boolean) {
        val params = Bundle()
        params.putInt("store_id", storeID)

        // For example, true sends "successful_password_reset_at_checkout" and false sends
        // "successful_password_reset".
        val eventName: String = if (resetAtCheckout) {
            EVENT_NAME_AT_CHECKOUT
        } else {
            EVENT_NAME_NOT_CHECKOUT
        }

        firebaseAnalytics.logEvent(eventName, params)
    }
}

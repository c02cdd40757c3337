/*
 * Logs a Facebook login with the store ID and picks one of two event names by whether the login
 * happened at checkout.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseLoggedInWithFacebookEvent : FirebaseEvent() {

    companion object {
        const val EVENT_NAME_AT_CHECKOUT = "logged_in_with_facebook_at_checkout"
        const val EVENT_NAME_NOT_CHECKOUT = "logged_in_with_facebook"
    }

    fun logEvent(storeID: Int, loggedInAtCheckout: Boolean) {
        val params = Bundle()
        params.putInt("store_id", storeID)

        // For example, true sends "logged_in_with_facebook_at_checkout" and false sends
        // "logged_in_with_facebook".
        val eventName: String = if (loggedInAtCheckout) {
            EVENT_NAME_AT_CHECKOUT } else {
            EVENT_NAME_NOT_CHECKOUT
        }

        firebaseAnalytics.logEvent(eventName, params)
    }
}

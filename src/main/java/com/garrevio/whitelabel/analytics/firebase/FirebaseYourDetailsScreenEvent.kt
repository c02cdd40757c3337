/*
 * Logs the "view_customer_details" event with the store id under the shared "store_id" key.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseYourDetailsScreenEvent : FirebaseEvent() {

    fun logEvent(storeID: Int) {
        val params = Bundle()
        params.putInt("store_id", storeID)
        firebaseAnalytics.logEvent(EVENT_NAME, params)
    }

    companion object {
        const val EVENT_NAME = "view_customer_details"
    }
}

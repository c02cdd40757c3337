/*
 * Logs a view of the delivery-address screen to Firebase Analytics with the integer store ID as
 * its only parameter.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseDeliveryAddressEvent : FirebaseEvent() {
    companion object {
        const val EVENT_NAME = "view_delivery_address"
    }

    fun logEvent(storeID: Int) {
        val params = Bundle()
        params.putInt("store_id", storeID)

        firebaseAnalytics.logEvent(EVENT_NAME, params)
    }
}

/*
 * Logs the "no_slots_available_warning" event with the store id under "store_id", the key other
 * events here also use.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseStoreClosedEvent : FirebaseEvent() {
    fun logEvent(storeID: Int) {
        val params = Bundle()
        params.putInt("store_id", storeID)
        firebaseAnalytics.logEvent(STORE_CLOSED, params)
    }

    companion object {
        const val STORE_CLOSED = "no_slots_available_warning"
    }
}

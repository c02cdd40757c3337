/*
 * Records that the minimum delivery spend warning was shown, sending only the integer store ID
 * under "store_id".
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseMinimumSpendWarningEvent : FirebaseEvent() {
    companion object {
        private const val EVENT_NAME = "minimum_delivery_spend_warning"
    }

    fun logEvent(storeID: Int) {
        val params = Bundle()
        params.putInt("store_id", storeID)

        firebaseAnalytics.logEvent(EVENT_NAME, params)
    }
}

/*
 * Records that a store cannot deliver to the chosen location, logging only the integer store ID
 * under "store_id" with no location details.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseCannotDeliverToThisLocationEvent : FirebaseEvent() {
    companion object {
        const val CANNOT_DELIVER_TO_THIS_LOCATION = "cannot_deliver_to_location_warning"
    }

    fun logEvent(storeID: Int) {
        val params = Bundle()
        params.putInt("store_id", storeID)

        firebaseAnalytics.logEvent(CANNOT_DELIVER_TO_THIS_LOCATION, params)
    }
}

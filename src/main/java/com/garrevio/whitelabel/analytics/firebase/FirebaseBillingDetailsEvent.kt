/*
 * Logs a view of the billing-details screen to Firebase Analytics with the integer store ID, the
 * store name under "affiliation", and a fixed platform value of "android" taken from the companion
 * constants.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseBillingDetailsEvent : FirebaseEvent() {

    companion object {
        const val BILLING_DETAILS = "view_billing_details"
        const val PLATFORM = "platform"
        const val ANDROID = "android"
    }

    fun logEvent(storeID: Int, storeName: String) {
        val params = Bundle()
        params.putInt("store_id", storeID)
        params.putString("affiliation", storeName)
        params.putString(PLATFORM, ANDROID)

        firebaseAnalytics.logEvent(BILLING_DETAILS, params)
    }
}

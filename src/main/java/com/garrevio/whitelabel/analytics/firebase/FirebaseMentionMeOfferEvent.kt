/*
 * Logs a view of the MentionMe offer with the store name as "affiliation", the store ID, a fixed
 * "android" platform value and the app version string supplied by the caller.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseMentionMeOfferEvent: FirebaseEvent() {
    companion object {
        const val EVENT_NAME = "mentionme_offer_view"
        const val EVENT_PARAM_PLATFORM = "platform"
        const val EVENT_PARAM_APP_VERSION = "app_version"
        const val ANDROID = "android"
    }

    fun logEvent(storeName: String?, storeID: Int, appVersion: String) {
        val params = Bundle()
        // A null storeName is still put into the Bundle, as a null value rather than being left
        // out.
        params.putString("affiliation", storeName)
        params.putInt("store_id", storeID)
        params.putString(EVENT_PARAM_PLATFORM, ANDROID)
        params.putString(EVENT_PARAM_APP_VERSION, appVersion)

        firebaseAnalytics.logEvent(EVENT_NAME, params)
    }
}

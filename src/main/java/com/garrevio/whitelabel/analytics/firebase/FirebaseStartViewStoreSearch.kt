/*
 * Logs a store search started from the start view, adding search text, latitude and longitude each
 * only when it is non-null.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseStartViewStoreSearch : FirebaseEvent() {

    fun logEvent(postCode: String?, latitude: Double?, longitude: Double?) {
        val params = Bundle()
        postCode?.let { params.putString(EVENT_PARAM_SEARCH, postCode) }
        latitude?.let { params.putDouble(EVENT_PARAM_LATITUDE, latitude) }
        longitude?.let { params.putDouble(EVENT_PARAM_LONGITUDE, longitude) }

        // The event is still logged when all three are null, with an empty Bundle.
        firebaseAnalytics.logEvent(EVENT_NAME, params)
    }

    companion object {
        const val EVENT_NAME = "store_search_requested_at_start_view"
        const val EVENT_PARAM_LATITUDE = "latitude"
        const val EVENT_PARAM_LONGITUDE = "longitude"
        const val EVENT_PARAM_SEARCH = "search_text"
    }
}

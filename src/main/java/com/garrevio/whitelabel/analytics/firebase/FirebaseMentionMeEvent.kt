/*
 * Reports a MentionMe error, logging the request type under "type" and the error text under
 * "error", with no store details attached.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseMentionMeEvent : FirebaseEvent() {
    companion object {
        const val EVENT_NAME = "mentionme_error"
        const val TYPE = "type"
        const val ERROR = "error"
    }

    fun logEvent(requestType: String, error: String) {
        val params = Bundle()
        params.putString(TYPE, requestType)
        params.putString(ERROR, error)

        firebaseAnalytics.logEvent(EVENT_NAME, params)
    }
}

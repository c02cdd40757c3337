/*
 * Logs that the interest form, shown when no stores are found, was submitted, and sends the user's
 * search term under "search_text".
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseInterestFormSubmittedEvent : FirebaseEvent() {
    companion object {
        private const val EVENT_NAME = "no_stores_found_interest_form_submitted"
        private const val EVENT_PARAM = "search_text"
    }

    fun logEvent(term: String) {
        val params = Bundle()
        params.putString(EVENT_PARAM, term)

        firebaseAnalytics.logEvent(EVENT_NAME, params)
    }
}

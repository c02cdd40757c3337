/*
 * Logs an event whose name the caller chooses, with a single "url" parameter, since this class
 * defines no event-name constant.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseFacebookPromotion : FirebaseEvent() {
    fun logEvent (event : String, url : String) {
        val params = Bundle()
        params.putString("url", url)

        firebaseAnalytics.logEvent(event, params)
    }
}

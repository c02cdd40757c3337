/*
 * Logs one of two event names, depending on whether the user continued as a guest or as a new
 * member, and each carries the store ID.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseContinueAsGuestEvent : FirebaseEvent() {
    companion object {
        const val EVENT_NAME_GUEST_PRESSED = "continue_as_guest_pressed"
        const val EVENT_NAME_NEW_MEMBER_PRESSED = "continue_as_new_member_pressed"
    }

    fun logEvent(storeID: Int, isGuest: Boolean) {
        val params = Bundle()
        params.putInt("store_id", storeID)

        // For example, isGuest = false sends "continue_as_new_member_pressed".
        val eventName: String = if (isGuest) {
            EVENT_NAME_GUEST_PRESSED } else {
            EVENT_NAME_NEW_MEMBER_PRESSED
        }

        firebaseAnalytics.logEvent(eventName, params)
    }
}

/*
 * Sends a "session_start" event to AppsFlyer with whatever eventValues already holds and no fields
 * of its own.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import android.content.Context

class AppsFlyerSessionStartEvent : FlyerEvent() {
    fun logEvent() {
        val values = appsFlyerInstance.eventValues

        appsFlyerInstance.appFlyer?.let {
            it.logEvent(whitelabelApp as Context,
                    "session_start",
                    values,
                    appsFlyerInstance.requestListener("session_start"))
        }
    }
}

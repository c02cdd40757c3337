/*
 * Sends first_open with only the shared base values. Nothing is logged if the SDK instance is
 * null.
 */
package com.garrevio.whitelabel.analytics.appsflyer

class AppsFlyerFirstOpenEvent : FlyerEvent() {

    fun logEvent() {
        val eventValues = appsFlyerInstance.eventValues

        val appFlyer = appsFlyerInstance.appFlyer
        appFlyer?.logEvent(whitelabelApp,
                "first_open", eventValues,
                appsFlyerInstance.requestListener("first_open"))

    }
}

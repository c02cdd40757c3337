/*
 * Sends af_login with only the shared base values and no user details.
 */
package com.garrevio.whitelabel.analytics.appsflyer

class AppsFlyerLoginEvent : FlyerEvent() {
    fun logEvent() {
        val eventValues = appsFlyerInstance.eventValues

        val appFlyer = appsFlyerInstance.appFlyer
        appFlyer?.logEvent(whitelabelApp,
                "af_login", eventValues,
                appsFlyerInstance.requestListener("af_login"))
    }
}

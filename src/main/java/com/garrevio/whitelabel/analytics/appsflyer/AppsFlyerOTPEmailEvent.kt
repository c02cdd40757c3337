/*
 * Sends the otc_email event with the member id when one is given. A null id sends only the shared
 * base values.
 */
package com.garrevio.whitelabel.analytics.appsflyer

class AppsFlyerOTPEmailEvent : FlyerEvent() {

    fun logEvent(memberID: String?) {
        val eventValues = appsFlyerInstance.eventValues

        if (memberID != null) {
            eventValues["member_id"] = memberID
        }

        val appFlyer = appsFlyerInstance.appFlyer
        appFlyer?.logEvent(whitelabelApp,
                "otc_email", eventValues,
                appsFlyerInstance.requestListener("otc_email"))
    }
}

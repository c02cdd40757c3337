/*
 * Sends future_contact with the store postcode and, where known, the latitude and longitude under
 * the SDK's af_lat and af_long keys.
 */
package com.garrevio.whitelabel.analytics.appsflyer

class AppsFlyerFutureContactEvent : FlyerEvent() {

    fun logEvent(latitude: Double?, longitude: Double?, storePostCode: String) {
        val eventValues = appsFlyerInstance.eventValues
        eventValues["contact_postcode"] = storePostCode
        // Each coordinate is checked on its own, so one can be sent without the other.
        if (latitude != null) {
            eventValues["af_lat"] = latitude

        }
        if (longitude != null) {
            eventValues["af_long"] = longitude

        }

        val appFlyer = appsFlyerInstance.appFlyer
        appFlyer?.logEvent(whitelabelApp,
                "future_contact", eventValues,
                appsFlyerInstance.requestListener("future_contact"))
    }
}

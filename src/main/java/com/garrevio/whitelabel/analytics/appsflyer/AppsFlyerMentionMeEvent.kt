/*
 * Sends mentionme_error with the request type and error text as given. Both are required, so the
 * two keys are always present.
 */
package com.garrevio.whitelabel.analytics.appsflyer

class AppsFlyerMentionMeEvent : FlyerEvent() {

    fun logEvent(requestType: String, error: String) {
        val eventValues = appsFlyerInstance.eventValues

        eventValues["type"] = requestType
        eventValues["error"] = error

        val appFlyer = appsFlyerInstance.appFlyer
        appFlyer?.logEvent(whitelabelApp,
                "mentionme_error", eventValues,
                appsFlyerInstance.requestListener("mentionme_error"))
    }
}

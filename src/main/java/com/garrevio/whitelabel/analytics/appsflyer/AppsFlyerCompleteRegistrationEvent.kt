/*
 * Sends af_complete_registration, tagged with the registration method and, when given, a promoter
 * id.
 */
package com.garrevio.whitelabel.analytics.appsflyer

class AppsFlyerCompleteRegistrationEvent : FlyerEvent() {

    fun logEvent(isPostCheckOut: Boolean, promoterId: String?) {
        val eventValues = appsFlyerInstance.eventValues

        // The flag maps to one of two fixed labels: true gives "postcheckout" and false gives
        // "precheckout".
        val postcheckout = if (isPostCheckOut) "postcheckout" else "precheckout"
        eventValues["af_registration_method"] = postcheckout
        if (promoterId != null) {
            eventValues["promoter_uuid"] = promoterId
        }

        val appFlyer = appsFlyerInstance.appFlyer
        appFlyer?.logEvent(whitelabelApp,
                "af_complete_registration", eventValues,
                appsFlyerInstance.requestListener("af_complete_registration"))
    }
}

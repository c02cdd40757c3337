/*
 * Sends mentionme_referee_view with the same optional store_name rule as the other MentionMe view
 * events: a null name leaves the key out.
 */
package com.garrevio.whitelabel.analytics.appsflyer

class AppsFlyerMentionMeRefereeEvent : FlyerEvent() {

    fun logEvent(storeName: String?) {
        val eventValues = appsFlyerInstance.eventValues

        if (storeName != null) {
            eventValues["store_name"] = storeName
        }

        val appFlyer = appsFlyerInstance.appFlyer
        appFlyer?.logEvent(whitelabelApp,
                "mentionme_referee_view", eventValues,
                appsFlyerInstance.requestListener("mentionme_referee_view"))
    }
}

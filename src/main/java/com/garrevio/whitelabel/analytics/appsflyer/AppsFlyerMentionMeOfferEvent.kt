/*
 * Sends mentionme_offer_view, adding store_name only when a name is passed, on top of the shared
 * platform, store id and app version values.
 */
package com.garrevio.whitelabel.analytics.appsflyer

class AppsFlyerMentionMeOfferEvent : FlyerEvent() {

    fun logEvent(storeName: String?) {
        val eventValues = appsFlyerInstance.eventValues

        if (storeName != null) {
            eventValues["store_name"] = storeName

        }

        val appFlyer = appsFlyerInstance.appFlyer
        appFlyer?.logEvent(whitelabelApp,
                "mentionme_offer_view", eventValues,
                appsFlyerInstance.requestListener("mentionme_offer_view"))
    }
}

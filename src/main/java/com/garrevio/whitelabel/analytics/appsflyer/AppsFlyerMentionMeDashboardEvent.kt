/*
 * Sends mentionme_dashboard_view, adding the store name only if one is given, alongside the shared
 * platform, store id and app version values.
 */
package com.garrevio.whitelabel.analytics.appsflyer

class AppsFlyerMentionMeDashboardEvent : FlyerEvent() {

    fun logEvent(storeName: String?) {
        val eventValues = appsFlyerInstance.eventValues

        if (storeName != null) {
            eventValues["store_name"] = storeName
        }

        val appFlyer = appsFlyerInstance.appFlyer
        appFlyer?.logEvent(whitelabelApp,
                "mentionme_dashboard_view", eventValues,
                appsFlyerInstance.requestListener("mentionme_dashboard_view"))

    }
}

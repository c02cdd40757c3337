/*
 * Sends deeplink_followed with the campaign id and the deep link action as given, together with
 * the shared base values.
 */
package com.garrevio.whitelabel.analytics.appsflyer

class AppsFlyerDeepLinkEvent : FlyerEvent() {

    fun logEvent(campaignID: Int, deepLinkAction: String) {
        val eventValues = appsFlyerInstance.eventValues
        eventValues["campaign_id"] = campaignID
        eventValues["deeplink_action"] = deepLinkAction

        val appFlyer = appsFlyerInstance.appFlyer
        appFlyer?.logEvent(whitelabelApp,
                "deeplink_followed", eventValues,
                appsFlyerInstance.requestListener("deeplink_followed"))
    }
}

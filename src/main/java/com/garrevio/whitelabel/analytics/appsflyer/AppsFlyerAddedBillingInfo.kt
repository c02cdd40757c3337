/*
 * Sends add_billing_info with only the shared base values (platform, store id, app version) and no
 * event-specific keys.
 */
package com.garrevio.whitelabel.analytics.appsflyer

class AppsFlyerAddedBillingInfo : FlyerEvent() {

    fun logEvent() {
        val eventValues = appsFlyerInstance.eventValues

        val appFlyer = appsFlyerInstance.appFlyer
        appFlyer?.logEvent(whitelabelApp,
                "add_billing_info", eventValues,
                appsFlyerInstance.requestListener("add_billing_info"))
    }
}

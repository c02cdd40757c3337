/*
 * Sends "store_select" to AppsFlyer with the chosen fulfilment method, using the same
 * fulfilment_method key as the purchase event.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import android.content.Context

class AppsFlyerStoreSelectEvent : FlyerEvent() {
    fun logEvent(fulfilmentMethod: String) {
        val values = appsFlyerInstance.eventValues
        values["fulfilment_method"] = fulfilmentMethod

        appsFlyerInstance.appFlyer?.let {
            it.logEvent(whitelabelApp as Context,
                    "store_select",
                    values,
                    appsFlyerInstance.requestListener("store_select"))
        }
    }
}

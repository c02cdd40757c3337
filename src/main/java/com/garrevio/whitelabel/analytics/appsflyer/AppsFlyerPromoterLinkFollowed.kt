/*
 * Sends "promoter_link_followed" to AppsFlyer with the promoter id under promoter_uuid; a null
 * client means nothing is sent.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import android.content.Context

class AppsFlyerPromoterLinkFollowed : FlyerEvent() {
    fun logEvent(promoterId: String) {
        val values = appsFlyerInstance.eventValues
        values["promoter_uuid"] = promoterId

        appsFlyerInstance.appFlyer?.let {
            it.logEvent(whitelabelApp as Context,
                    "promoter_link_followed",
                    values,
                    appsFlyerInstance.requestListener("promoter_link_followed"))
        }
    }
}

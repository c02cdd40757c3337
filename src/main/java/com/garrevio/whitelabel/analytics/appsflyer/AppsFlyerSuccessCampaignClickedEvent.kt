/*
 * Sends "success_campaign_clicked" to AppsFlyer with the campaign name and the business order id.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import android.content.Context

import com.appsflyer.AFInAppEventParameterName

class AppsFlyerSuccessCampaignClickedEvent : FlyerEvent() {
    fun logEvent(businessOrderID: Int,
                 campaignName: String) {
        val values = appsFlyerInstance.eventValues
        values["campaign_name"] = campaignName
        // The business order id goes under the SDK's standard ORDER_ID key, the same key the
        // purchase event uses, so the two events can be matched by order.
        values[AFInAppEventParameterName.ORDER_ID] = businessOrderID


        appsFlyerInstance.appFlyer?.let {
            it.logEvent(whitelabelApp as Context,
                    "success_campaign_clicked",
                    values,
                    appsFlyerInstance.requestListener("success_campaign_clicked"))
        }
    }
}

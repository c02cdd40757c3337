/*
 * Reports a competition share to AppsFlyer as "competition_share", with the order id, total cost
 * and quantity under the SDK's standard keys and the competition code under a custom key.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import android.content.Context

import com.appsflyer.AFInAppEventParameterName

class AppsFlyerShareEvent() : FlyerEvent() {
    fun logEvent(orderID: Int,
                 totalCost: Double,
                 quantity: Int,
                 code: String) {
        val values = appsFlyerInstance.eventValues
        values[AFInAppEventParameterName.ORDER_ID] = orderID
        values[AFInAppEventParameterName.PRICE] = totalCost
        values[AFInAppEventParameterName.QUANTITY] = quantity
        // The code is sent exactly as given; this method does not validate or trim it.
        values["competition_code"] = code

        appsFlyerInstance.appFlyer?.let {
            it.logEvent(whitelabelApp as Context,
                    "competition_share",
                    values,
                    appsFlyerInstance.requestListener("competition_share"))
        }
    }
}

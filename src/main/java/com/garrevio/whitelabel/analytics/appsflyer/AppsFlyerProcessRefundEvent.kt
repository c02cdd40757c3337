/*
 * Reports a refund decision to AppsFlyer as "process_refund_decision", with the store name, order
 * id and amount, plus the device maker and model from android.os.Build.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import android.content.Context
import android.os.Build

class AppsFlyerProcessRefundEvent : FlyerEvent() {

    fun logEvent(storeName: String, businessOrderId: Int, totalAvailableForCredit: Double) {

        val values = appsFlyerInstance.eventValues
        values["store_name"] = storeName
        values["device_version"] = Build.MANUFACTURER + " - " + Build.MODEL
        values["businessOrderId"] = businessOrderId
        // The refund amount is sent under "credit", the same key the credit-decision events use.
        values["credit"] = totalAvailableForCredit


        appsFlyerInstance.appFlyer?.let {
            it.logEvent(whitelabelApp as Context,
                    "process_refund_decision",
                    values,
                    appsFlyerInstance.requestListener("process_refund_decision"))
        }
    }

}

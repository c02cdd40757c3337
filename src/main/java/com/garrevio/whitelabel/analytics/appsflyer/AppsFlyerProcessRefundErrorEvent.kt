/*
 * Reports an error in the refund-decision step to AppsFlyer as "process_refund_decision_error",
 * with the store name, order id, amount and error text, plus the device maker and model from
 * android.os.Build.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import android.content.Context
import android.os.Build

class AppsFlyerProcessRefundErrorEvent : FlyerEvent() {

    fun logEvent(storeName: String, businessOrderId: Int, totalAvailableForCredit: Double, error: String) {

        val values = appsFlyerInstance.eventValues
        values["store_name"] = storeName
        values["device_version"] = Build.MANUFACTURER + " - " + Build.MODEL
        values["businessOrderId"] = businessOrderId
        // The amount goes under the same "credit" key that the credit events use, so refund and
        // credit reports share one field name.
        values["credit"] = totalAvailableForCredit
        values["error"] = error

        appsFlyerInstance.appFlyer?.let {
            it.logEvent(whitelabelApp as Context,
                    "process_refund_decision_error",
                    values,
                    appsFlyerInstance.requestListener("process_refund_decision_error"))
        }
    }
}

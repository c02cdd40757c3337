/*
 * Reports an error in the credit-decision step to AppsFlyer as "process_credit_decision_error",
 * with the store name, order id, credit available and error text, plus the device maker and model
 * read from android.os.Build.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import android.content.Context
import android.os.Build

class AppsFlyerProcessCreditErrorEvent : FlyerEvent() {

    fun logEvent(storeName: String, businessOrderId: Int, totalAvailableForCredit: Double, error: String) {

        val values = appsFlyerInstance.eventValues
        values["store_name"] = storeName
        // Maker X and model Y give "X - Y".
        values["device_version"] = Build.MANUFACTURER + " - " + Build.MODEL
        values["businessOrderId"] = businessOrderId
        values["credit"] = totalAvailableForCredit
        values["error"] = error

        // As in the other events here, the event is skipped without notice when the client is
        // null.
        appsFlyerInstance.appFlyer?.let {
            it.logEvent(whitelabelApp as Context,
                    "process_credit_decision_error",
                    values,
                    appsFlyerInstance.requestListener("process_credit_decision_error"))
        }
    }
}

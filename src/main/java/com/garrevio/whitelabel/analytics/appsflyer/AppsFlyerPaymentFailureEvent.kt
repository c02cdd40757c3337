/*
 * Reports a failed payment to AppsFlyer as "payment_failure", with the payment method, total
 * quantity and total cost stored under the SDK's standard quantity and price keys, plus member_id
 * when one is given.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import android.content.Context

import com.appsflyer.AFInAppEventParameterName

class AppsFlyerPaymentFailureEvent : FlyerEvent() {
    fun logEvent(paymentMethod: String, totalQuantity: Int, totalCost: Double, memberID: String?) {
        val values = appsFlyerInstance.eventValues
        values["payment_method"] = paymentMethod
        values[AFInAppEventParameterName.QUANTITY] = totalQuantity
        values[AFInAppEventParameterName.PRICE] = totalCost
        memberID?.let {
            values["member_id"] = it
        }

        // A null client drops the event with no error and no retry, so the caller cannot tell
        // whether it was sent.
        appsFlyerInstance.appFlyer?.let {
            it.logEvent(whitelabelApp as Context,
                    "payment_failure",
                    values,
                    appsFlyerInstance.requestListener("payment_failure"))
        }
    }
}

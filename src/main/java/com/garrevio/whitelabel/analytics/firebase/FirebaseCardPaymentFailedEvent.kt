/*
 * Reports a failed card payment with the order ID, the error text and the gateway name. Each value
 * is stored under its key constant from the companion object, so changing a constant renames that
 * parameter in analytics.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseCardPaymentFailedEvent : FirebaseEvent() {
    companion object {
        const val EVENT_NAME = "card_payment_failed"
        const val EVENT_PARAM_ORDER_ID = "order_id"
        const val EVENT_PARAM_ERROR = "error"
        const val EVENT_PARAM_GATEWAY = "gateway"
    }

    fun logEvent(
        orderID: Int,
        error: String,
        gateway: String
    ) {
        val params = Bundle()
        params.putInt(EVENT_PARAM_ORDER_ID, orderID)
        params.putString(EVENT_PARAM_ERROR, error)
        params.putString(EVENT_PARAM_GATEWAY, gateway)

        firebaseAnalytics.logEvent(EVENT_NAME, params)
    }
}

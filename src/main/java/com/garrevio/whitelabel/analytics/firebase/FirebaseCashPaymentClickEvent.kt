/*
 * Logs a press of the pay-by-cash button to Firebase Analytics with the integer store ID as its
 * only parameter.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseCashPaymentClickEvent : FirebaseEvent() {
    companion object {
        const val CASH_PAYMENT_CLICKED = "pay_by_cash_pressed"
    }

    fun logEvent(storeID: Int) {
        val params = Bundle()
        params.putInt("store_id", storeID)

        firebaseAnalytics.logEvent(CASH_PAYMENT_CLICKED, params)
    }
}

/*
 * Logs a press of the pay-by-card button to Firebase Analytics, tagged with the integer store ID
 * as its only parameter.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseCardPaymentClickEvent : FirebaseEvent() {
    companion object {
        const val CARD_PAYMENT_CLICKED = "pay_by_card_pay_pressed"
    }

    fun logEvent(storeID: Int) {
        val params = Bundle()
        params.putInt("store_id", storeID)

        firebaseAnalytics.logEvent(CARD_PAYMENT_CLICKED, params)
    }
}

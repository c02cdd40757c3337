/*
 * Records a view of the time and payment options screen, sending just the integer store ID under
 * "store_id".
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseChooseTimePaymentEvent : FirebaseEvent() {
    companion object {
        const val CHOOSE_TIME_PAYMENT = "view_time_and_payment_options"
    }

    fun logEvent(storeID: Int) {
        val params = Bundle()
        params.putInt("store_id", storeID)

        firebaseAnalytics.logEvent(CHOOSE_TIME_PAYMENT, params)
    }
}

/*
 * Reports a credit decision to Firebase Analytics: logEvent packs the store, order and credit
 * amount, plus platform, app version and device, into a new Bundle and logs it as EVENT_NAME.
 * Every key matches the credit error event, which adds only "error".
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Build
import android.os.Bundle

class FirebaseProcessCreditEvent : FirebaseEvent() {

    fun logEvent(
        storeId: Int,
        storeName: String,
        businessOrderId: Int,
        totalAvailableForCredit: Double
    ) {
        val params = Bundle()
        params.putString(EVENT_PARAM_PLATFORM, "android")
        params.putString(EVENT_PARAM_APP_VERSION, "3.0.6.3")
        // The device is sent as manufacturer and model joined by " - ", so manufacturer "X" and
        // model "Y" give "X - Y".
        params.putString(
            EVENT_PARAM_DEVICE_VERSION,
            Build.MANUFACTURER + " - " + Build.MODEL)
        params.putInt("store_id", storeId)
        params.putString(EVENT_PARAM_STORE_NAME, storeName)
        params.putInt(EVENT_PARAM_BUSINESS_ORDER_ID, businessOrderId)
        params.putDouble(EVENT_PARAM_TOTAL_AVAILABLE_FOR_CREDIT, totalAvailableForCredit)
        firebaseAnalytics.logEvent(EVENT_NAME, params)
    }

    companion object {
        const val EVENT_NAME = "process_credit_decision"
        const val EVENT_PARAM_PLATFORM = "platform"
        const val EVENT_PARAM_APP_VERSION = "app_version"
        const val EVENT_PARAM_DEVICE_VERSION = "device_version"
        const val EVENT_PARAM_STORE_NAME = "store_name"
        const val EVENT_PARAM_BUSINESS_ORDER_ID = "businessOrderId"
        const val EVENT_PARAM_TOTAL_AVAILABLE_FOR_CREDIT = "credit"
    }
}

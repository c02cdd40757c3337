/*
 * Reports a failed refund decision to Firebase Analytics using the credit error event's parameter
 * keys, with a different EVENT_NAME. logEvent fills a new Bundle with platform, app version,
 * device, store, order, amount and error, then logs it in one call.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Build
import android.os.Bundle

class FirebaseProcessRefundErrorEvent : FirebaseEvent() {

    fun logEvent(
        storeId: Int,
        storeName: String,
        businessOrderId: Int,
        totalAvailableForCredit: Double,
        error: String
    ) {
        val params = Bundle()
        params.putString(EVENT_PARAM_PLATFORM, "android")
        params.putString(EVENT_PARAM_APP_VERSION, "3.0.6.3")
        params.putString(
            EVENT_PARAM_DEVICE_VERSION,
            Build.MANUFACTURER + " - " + Build.MODEL)
        params.putInt("store_id", storeId)
        params.putString(EVENT_PARAM_STORE_NAME, storeName)
        params.putInt(EVENT_PARAM_BUSINESS_ORDER_ID, businessOrderId)
        // The refund amount still arrives as totalAvailableForCredit and is sent under the
        // "credit" key.
        params.putDouble(EVENT_PARAM_TOTAL_AVAILABLE_FOR_CREDIT, totalAvailableForCredit)
        // The error text is passed through unchanged, so analytics shows whatever string the
        // caller built.
        params.putString(EVENT_PARAM_ERROR, error)
        firebaseAnalytics.logEvent(EVENT_NAME, params)
    }

    companion object {
        const val EVENT_NAME = "process_refund_decision_error"
        const val EVENT_PARAM_PLATFORM = "platform"
        const val EVENT_PARAM_APP_VERSION = "app_version"
        const val EVENT_PARAM_DEVICE_VERSION = "device_version"
        const val EVENT_PARAM_STORE_NAME = "store_name"
        const val EVENT_PARAM_BUSINESS_ORDER_ID = "businessOrderId"
        const val EVENT_PARAM_TOTAL_AVAILABLE_FOR_CREDIT = "credit"
        const val EVENT_PARAM_ERROR = "error"
    }
}

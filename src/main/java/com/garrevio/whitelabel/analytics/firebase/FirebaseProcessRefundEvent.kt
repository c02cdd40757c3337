/*
 * Reports a refund decision to Firebase Analytics: logEvent builds a new Bundle of platform, app
 * version, device, store, order and amount and logs it under EVENT_NAME. Its key strings are the
 * same as in the refund error and credit events, so reports can group these events together.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Build
import android.os.Bundle

class FirebaseProcessRefundEvent : FirebaseEvent() {

    fun logEvent(
        storeId: Int,
        storeName: String,
        businessOrderId: Int,
        totalAvailableForCredit: Double
    ) {
        val params = Bundle()
        params.putString(EVENT_PARAM_PLATFORM, "android")
        params.putString(EVENT_PARAM_APP_VERSION, "3.0.6.3")
        params.putString(
            EVENT_PARAM_DEVICE_VERSION,
            Build.MANUFACTURER + " - " + Build.MODEL)
        // The inline "store_id" key is the one other events in this package use for the store, so
        // renaming it here splits reports.
        params.putInt("store_id", storeId)
        params.putString(EVENT_PARAM_STORE_NAME, storeName)
        params.putInt(EVENT_PARAM_BUSINESS_ORDER_ID, businessOrderId)
        params.putDouble(EVENT_PARAM_TOTAL_AVAILABLE_FOR_CREDIT, totalAvailableForCredit)
        firebaseAnalytics.logEvent(EVENT_NAME, params)
    }

    companion object {
        const val EVENT_NAME = "process_refund_decision"
        const val EVENT_PARAM_PLATFORM = "platform"
        const val EVENT_PARAM_APP_VERSION = "app_version"
        const val EVENT_PARAM_DEVICE_VERSION = "device_version"
        const val EVENT_PARAM_STORE_NAME = "store_name"
        const val EVENT_PARAM_BUSINESS_ORDER_ID = "businessOrderId"
        const val EVENT_PARAM_TOTAL_AVAILABLE_FOR_CREDIT = "credit"
    }
}

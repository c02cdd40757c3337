/*
 * Sends call_past_order_store with the store id and business order id, adding the store name and
 * phone number only when they are non-null.
 */
package com.garrevio.whitelabel.analytics.appsflyer

class AppsFlyerCallPastOrderStoreEvent : FlyerEvent() {

    fun logEvent(storeName: String?, storeId: Int, phoneNumber: String?, businessOrderID: Int) {
        val eventValues = appsFlyerInstance.eventValues

        if (phoneNumber != null) {
            eventValues["order_store_contact_number"] = phoneNumber
        }
        if (storeName != null) {
            eventValues["order_store"] = storeName
        }
        eventValues["order_store_id"] = storeId
        // The business order id goes under the SDK's standard af_order_id key.
        eventValues["af_order_id"] = businessOrderID

        val appFlyer = appsFlyerInstance.appFlyer
        appFlyer?.logEvent(whitelabelApp,
                "call_past_order_store", eventValues,
                appsFlyerInstance.requestListener("call_past_order_store"))
    }
}

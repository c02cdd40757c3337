/*
 * Sends af_initiated_checkout with the basket total, item ids and total quantity, adding member_id
 * only when a member id is given.
 */
package com.garrevio.whitelabel.analytics.appsflyer

class AppsFlyerInitiatedCheckOutEvent : FlyerEvent() {

    fun logEvent(totalProductPrice: Double, totalQuantity: Int,
                 itemsID: ArrayList<Int>, memberID: String?) {
        val eventValues = appsFlyerInstance.eventValues
        eventValues["af_price"] = totalProductPrice
        eventValues["af_content_id"] = itemsID
        // Currency is hard-coded to GBP, the same as in the add-to-cart and first-purchase events.
        eventValues["af_currency"] = "GBP"
        eventValues["af_quantity"] = totalQuantity

        if (memberID != null) {
            eventValues["member_id"] = memberID
        }

        val appFlyer = appsFlyerInstance.appFlyer
        appFlyer?.logEvent(whitelabelApp,
                "af_initiated_checkout", eventValues,
                appsFlyerInstance.requestListener("af_initiated_checkout"))

    }
}

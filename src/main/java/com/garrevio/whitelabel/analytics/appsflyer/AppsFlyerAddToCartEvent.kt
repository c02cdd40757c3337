/*
 * Builds the add-to-cart attribute map on top of the shared base values and sends it as
 * af_add_to_cart. If the SDK instance is null, no event is sent.
 */
package com.garrevio.whitelabel.analytics.appsflyer

class AppsFlyerAddToCartEvent : FlyerEvent() {

    fun logEvent(totalProductPrice: Double, totalQuantity: Int, categoryName: String?,
                 itemsName: ArrayList<String>, itemsID: ArrayList<Int>, eposCodes: ArrayList<String>) {

        // This is a fresh map on each call, already holding platform, store id and app version, so
        // keys added here never carry over to other events.
        val eventValues = appsFlyerInstance.eventValues
        eventValues["af_price"] = totalProductPrice
        eventValues["af_content_id"] = itemsID
        // Without a category, the af_content_type key is left out rather than stored as null.
        if (categoryName != null) {
            eventValues["af_content_type"] = categoryName
        }
        eventValues["af_currency"] = "GBP"
        eventValues["af_quantity"] = totalQuantity
        eventValues["product_name"] = itemsName
        eventValues["af_content"] = eposCodes

        val appFlyer = appsFlyerInstance.appFlyer
        appFlyer?.logEvent(whitelabelApp,
                "af_add_to_cart", eventValues,
                appsFlyerInstance.requestListener("af_add_to_cart"))

    }
}

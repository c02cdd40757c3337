/*
 * Reports a cart change to AppsFlyer as the custom UPDATE_CART event, with the item's price, id,
 * quantity, name and a fixed currency, plus its category and EPOS code when they are given.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import com.appsflyer.AFInAppEventParameterName

class AppsFlyerUpdateCartEvent: FlyerEvent() {

    fun logEvent(price: Double, itemID: Int, categoryName: String?, quantity: Int,
                 itemName: String, eposCode: String?) {
        val eventValues = appsFlyerInstance.eventValues
        eventValues[AFInAppEventParameterName.PRICE] = price
        eventValues[AFInAppEventParameterName.CONTENT_ID] = itemID
        // Category and EPOS code are optional, and a null writes no value for that key.
        if (categoryName != null) {
            eventValues[AFInAppEventParameterName.CONTENT_TYPE] = categoryName
        }
        eventValues[AFInAppEventParameterName.CURRENCY] = DEFAULT_CURRENCY
        eventValues[AFInAppEventParameterName.QUANTITY] = quantity
        eventValues[PRODUCT_NAME] = itemName
        if (eposCode != null) {
            eventValues[AFInAppEventParameterName.CONTENT] = eposCode
        }
        // If appFlyer is null, the safe call skips logging without error; requestListener receives
        // the same event name as logEvent.
        appsFlyerInstance.appFlyer?.logEvent(whitelabelApp, UPDATE_CART, eventValues, appsFlyerInstance.requestListener(UPDATE_CART))
    }
}

/*
 * Logs the VIEW_CART event for a non-empty basket, sending the summed quantity of its items and
 * its total cost as converted by Util.getTotalCost.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import com.appsflyer.AFInAppEventParameterName
import com.garrevio.whitelabel.models.basket.Basket
import com.garrevio.whitelabel.util.Util

class AppsFlyerViewCartEvent: FlyerEvent() {

    fun logEvent(basket: Basket) {
        val eventValues = appsFlyerInstance.eventValues
        // An empty basket logs nothing at all.
        if (basket.isNotEmpty) {
            // Example: items with quantities 2 and 3 give 5, while a null or empty item array
            // leaves the total at 0.
            var totalQuantity = 0
            basket.basketItemsArray?.let {
                if (it.isNotEmpty()) {
                    for (item in it) {
                        totalQuantity += item.quantity
                    }
                }
            }
            val price = Util.getTotalCost(basket.totalCost)
            eventValues[AFInAppEventParameterName.PRICE] = price
            eventValues[AFInAppEventParameterName.QUANTITY] = totalQuantity
            appsFlyerInstance.appFlyer?.logEvent(whitelabelApp, VIEW_CART, eventValues, appsFlyerInstance.requestListener(VIEW_CART))
        }
    }
}

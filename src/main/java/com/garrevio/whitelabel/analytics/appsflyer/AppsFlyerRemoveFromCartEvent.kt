/*
 * Reports an item removed from the cart to AppsFlyer as "remove_from_cart", with the item id and
 * name in GBP. The category and EPOS code are added only when present.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import android.content.Context

import com.appsflyer.AFInAppEventParameterName

class AppsFlyerRemoveFromCartEvent : FlyerEvent() {
    fun logEvent(itemID: Int, categoryName: String?, itemName: String, eposCode: String?) {

        val values = appsFlyerInstance.eventValues
        // Price and quantity are always the constant 0, not the item's real values, so only the
        // id, name, category and EPOS code identify what was removed.
        values[AFInAppEventParameterName.PRICE] = 0
        values[AFInAppEventParameterName.CONTENT_ID] = itemID
        categoryName?.let { values[AFInAppEventParameterName.CONTENT_TYPE] = it }
        values[AFInAppEventParameterName.CURRENCY] = "GBP"
        values[AFInAppEventParameterName.QUANTITY] = 0
        values["product_name"] = itemName
        // The EPOS code goes under the SDK's CONTENT key, and the category under CONTENT_TYPE.
        eposCode?.let { values[AFInAppEventParameterName.CONTENT] = it }

        appsFlyerInstance.appFlyer?.let {
            it.logEvent(whitelabelApp as Context,
                    "remove_from_cart",
                    values,
                    appsFlyerInstance.requestListener("remove_from_cart"))
        }

    }
}

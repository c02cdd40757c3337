/*
 * Logs the custom VIEW_CONTENT_LIST event for a category listing, with its id, its optional name,
 * a quantity and a category type string.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import com.appsflyer.AFInAppEventParameterName

class AppsflyerViewContentListEvent : FlyerEvent() {

    fun logEvent(categoryID: Int, categoryName: String?, quantity: Int, isItems: Boolean) {
        val eventValues = appsFlyerInstance.eventValues
        eventValues[CATEGORY_ID] = categoryID
        if (categoryName != null) {
            eventValues[AFInAppEventParameterName.CONTENT_TYPE] = categoryName
        }
        eventValues[AFInAppEventParameterName.QUANTITY] = quantity
        // Example: isItems true gives "items" and false gives "child".
        val categoryType = if (isItems) CATEGORY_TYPE_ITEMS else CATEGORY_TYPE_CHILD
        eventValues[CATEGORY_TYPE] = categoryType

        appsFlyerInstance.appFlyer?.logEvent(whitelabelApp, VIEW_CONTENT_LIST, eventValues, appsFlyerInstance.requestListener(VIEW_CONTENT_LIST))
    }
}

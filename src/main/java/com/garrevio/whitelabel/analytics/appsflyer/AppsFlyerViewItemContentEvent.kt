/*
 * Logs the SDK's standard CONTENT_VIEW event for one item, with its id, its name under the custom
 * PRODUCT_NAME key and, when known, its category name as the content type.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType

class AppsFlyerViewItemContentEvent: FlyerEvent() {

    fun logEvent(itemID: Int, itemCategoryName: String?, itemName: String) {
        val eventValues = appsFlyerInstance.eventValues
        eventValues[AFInAppEventParameterName.CONTENT_ID] = itemID
        // A null category writes no content-type value.
        if (itemCategoryName != null) {
            eventValues[AFInAppEventParameterName.CONTENT_TYPE] = itemCategoryName
        }
        eventValues[PRODUCT_NAME] = itemName
        appsFlyerInstance.appFlyer?.logEvent(whitelabelApp, AFInAppEventType.CONTENT_VIEW, eventValues, appsFlyerInstance.requestListener(AFInAppEventType.CONTENT_VIEW))
    }
}

/*
 * Logs the custom STORE_SEARCH event that describes the results of a store search. The search term
 * and coordinates are optional and are written only when they are non-null. The delivery and
 * collection store id lists and their counts are always written.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import com.appsflyer.AFInAppEventParameterName

class AppsflyerStoreSearchEvent : FlyerEvent() {

    fun logEvent(
            searchTerm: String?,
            latitude: Float?,
            longitude: Float?,
            deliveryStoreIDs: List<Int>,
            countStoreIDs: Int,
            collectionStoreIDs: List<Int>,
            countCollectionIDS: Int
            ) {
        val eventValues = appsFlyerInstance.eventValues

        if (searchTerm != null) {
            eventValues[AFInAppEventParameterName.SEARCH_STRING] = searchTerm
        }
        if (latitude != null) {
            eventValues[AFInAppEventParameterName.LATITUDE] = latitude
        }
        if (longitude != null) {
            eventValues[AFInAppEventParameterName.LONGITUDE] = longitude
        }

        // The counts come from the caller as separate arguments and are not taken from the list
        // sizes here.
        eventValues[DELIVERY_STORES] = deliveryStoreIDs
        eventValues[NUM_DELIVERY_STORES] = countStoreIDs
        eventValues[COLLECTION_STORES] = collectionStoreIDs
        eventValues[NUM_COLLECTION_STORES] = countCollectionIDS

        appsFlyerInstance.appFlyer?.logEvent(whitelabelApp, STORE_SEARCH, eventValues, appsFlyerInstance.requestListener(STORE_SEARCH))
    }
}

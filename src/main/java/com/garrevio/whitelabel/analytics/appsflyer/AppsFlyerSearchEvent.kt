/*
 * Reports a search to AppsFlyer under the SDK's SEARCH event type, with the search term and the
 * names of the matching results. The results are sorted by resultType into three buffers for
 * items, categories and deals. Each buffer is attached as its own list only when it holds at least
 * one name. Results of any other type are skipped.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import android.content.Context

import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.garrevio.whitelabel.models.search.SearchResult

class AppsFlyerSearchEvent : FlyerEvent() {
    fun logEvent(searchedTerm: String, searchResults: Array<SearchResult>?) {

        val values = appsFlyerInstance.eventValues
        values[AFInAppEventParameterName.SEARCH_STRING] = searchedTerm

        val found_itemNames = arrayListOf<Any?>()
        val found_categoryNames = arrayListOf<Any?>()
        val found_dealNames = arrayListOf<Any?>()

        // A null results array sends only the search string, and so does an array that contains no
        // items, categories or deals.
        if (searchResults != null) {
            for (searchResult in searchResults) {
                // For example, results [item "Milk", deal "2 for 1", category "Dairy"] give
                // item_names ["Milk"], category_names ["Dairy"] and deal_names ["2 for 1"], and
                // these keep the order in which the results arrived.
                when (searchResult.resultType) {
                    SearchResult.ResultType.ITEM -> {
                        found_itemNames.add(searchResult.name)
                    }
                    SearchResult.ResultType.CATEGORY -> {
                        found_categoryNames.add(searchResult.name)
                    }
                    SearchResult.ResultType.DEAL -> {
                        found_dealNames.add(searchResult.name)
                    }
                    else -> {
                    }
                }
            }

            // Empty buffers are left out entirely rather than sent as empty lists.
            if (found_itemNames.isNotEmpty()) {
                values["item_names"] = found_itemNames
            }
            if (found_categoryNames.isNotEmpty()) {
                values["category_names"] = found_categoryNames
            }
            if (found_dealNames.isNotEmpty()) {
                values["deal_names"] = found_dealNames
            }
        }

        appsFlyerInstance.appFlyer?.let {
            it.logEvent(whitelabelApp as Context,
                    AFInAppEventType.SEARCH,
                    values,
                    appsFlyerInstance.requestListener(AFInAppEventType.SEARCH))
        }

    }
}

/*
 * Logs a tap on a menu search result, sending the search term, item name and category id, plus
 * optional item and deal ids, as "menu_search_result_pressed".
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseSearchResultClickedEvent : FirebaseEvent() {
    fun logEvent(
        searchedTerm: String,
        itemName: String,
        categoryID: Int,
        itemID: Int?,
        dealID: Int?
    ) {
        val params = Bundle()
        params.putString(EVENT_PARAM_SEARCH_TERM, searchedTerm)
        params.putString(EVENT_PARAM_NAME, itemName)
        params.putInt(EVENT_PARAM_CATEGORY_ID, categoryID)
        // A null id leaves its key out instead of sending a placeholder, so a result may carry
        // item_id, deal_id, both or neither.
        itemID?.let { params.putInt(EVENT_PARAM_ITEM_ID, it) }
        dealID?.let { params.putInt(EVENT_PARAM_DEAL_ID, it) }
        firebaseAnalytics.logEvent(EVENT_NAME, params)
    }

    companion object {
        private const val EVENT_NAME = "menu_search_result_pressed"
        private const val EVENT_PARAM_SEARCH_TERM = "search_term"
        private const val EVENT_PARAM_NAME = "name"
        private const val EVENT_PARAM_CATEGORY_ID = "category_id"
        private const val EVENT_PARAM_ITEM_ID = "item_id"
        private const val EVENT_PARAM_DEAL_ID = "deal_id"
    }
}

/*
 * Logs a product list view with the category name and id as "view_product_list", using the same
 * keys as the category list event.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseViewProductListEvent : FirebaseEvent() {
    fun logEvent(categoryName: String, categoryID: Int) {
        val params = Bundle()
        // Unlike the category list event, the name is non-null here and is sent with no fallback.
        params.putString(EVENT_PARAM_NAME, categoryName)
        params.putInt(EVENT_PARAM_CATEGORY_ID, categoryID)
        firebaseAnalytics.logEvent(EVENT_NAME, params)
    }

    companion object {
        private const val EVENT_NAME = "view_product_list"
        private const val EVENT_PARAM_NAME = "category_name"
        private const val EVENT_PARAM_CATEGORY_ID = "category_id"
    }
}

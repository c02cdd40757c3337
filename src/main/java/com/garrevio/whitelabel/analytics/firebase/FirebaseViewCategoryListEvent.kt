/*
 * Logs a category list view with the category's name and id as "view_category_list".
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseViewCategoryListEvent : FirebaseEvent() {

    fun logEvent(categoryName: String?, categoryID: Int) {
        val params = Bundle()
        // A null name is sent as "root_menu", so the name parameter is always set.
        params.putString(EVENT_PARAM_NAME, categoryName ?: EVENT_ROOT)
        params.putInt(EVENT_PARAM_CATEGORY_ID, categoryID)
        firebaseAnalytics.logEvent(EVENT_NAME, params)
    }

    companion object {
        private const val EVENT_NAME = "view_category_list"
        private const val EVENT_PARAM_NAME = "category_name"
        private const val EVENT_PARAM_CATEGORY_ID = "category_id"
        private const val EVENT_ROOT = "root_menu"
    }
}

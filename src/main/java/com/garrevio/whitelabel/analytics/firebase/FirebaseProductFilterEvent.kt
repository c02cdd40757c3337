/*
 * Logs a change of product sort order: logEvent adds the sort mode to a Bundle supplied by the
 * caller and sends it as "item_sorting_changed". The companion also holds category, discount
 * section, discount and banner keys, which this class never writes itself, and the sort mode
 * strings.
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseProductFilterEvent : FirebaseEvent() {
    fun logEvent(sortMode: String, bundle: Bundle) {
        // The caller's Bundle is changed in place, and any sort_mode already in it is overwritten.
        bundle.putString(EVENT_SORT_MODE, sortMode)
        firebaseAnalytics.logEvent(EVENT_ITEM_SORTING_CHANGED, bundle)
    }

    companion object {
        const val EVENT_ITEM_SORTING_CHANGED = "item_sorting_changed"
        const val EVENT_SORT_MODE = "sort_mode"
        const val EVENT_CATEGORY_ID = "category_id"
        const val EVENT_CATEGORY_NAME = "category_name"

        const val EVENT_DISCOUNT_SECTION_NAME = "discount_section_name"
        const val EVENT_DISCOUNT_SECTION_ID = "discount_section_id"
        const val EVENT_DISCOUNT_ID = "discount_id"
        const val EVENT_DISCOUNT_NAME = "discount_name"

        const val EVENT_BANNER_ADVERT_ID = "banner_advert_id"
        const val EVENT_BANNER_ADVERT_NAME = "banner_advert_name"

        const val SORT_MODE_DEFAULT = "default"
        const val SORT_MODE_LOW_TO_HIGH_PRICE = "low_to_high_price"
        const val SORT_MODE_HIGH_TO_LOW_PRICE = "high_to_low_price"
        const val SORT_MODE_LOW_TO_HIGH_CALORIES = "low_to_high_calories"
        const val SORT_MODE_HIGH_TO_LOW_CALORIES = "high_to_low_calories"
        const val SORT_MODE_A_TO_Z_NAME = "a_to_z_name"
        const val SORT_MODE_Z_TO_A_NAME = "z_to_a_name"
    }
}

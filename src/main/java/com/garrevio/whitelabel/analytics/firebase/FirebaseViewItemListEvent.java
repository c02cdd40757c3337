/*
 * Logs Firebase's view-item-list event for a category. Every displayed item becomes an EventItem,
 * and the list is keyed by a prefixed category id, named after the category, and sent with the
 * store id.
 */
package com.garrevio.whitelabel.analytics.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrevio.whitelabel.analytics.firebase.data.EventItem;
import com.garrevio.whitelabel.analytics.firebase.data.ItemBundle;
import com.garrevio.whitelabel.models.categories.Category;
import com.garrevio.whitelabel.models.categories.Item;

import java.util.ArrayList;
import java.util.List;

public class FirebaseViewItemListEvent extends FirebaseEvent {

    /**
     * This prefix is joined to category.id to form the list id; for example, id 7 gives
     * CATEGORY_7.
     */
    static final String CATEGORY_ID_PREFIX = "CATEGORY_";

    /**
     * @param category  - Category being displayed. Not null!
     * @param itemsList - List of items currently being displayed in the specified [category]
     */
    public void logEvent(Category category, List<Item> itemsList, int storeId) {

        List<EventItem> eventItems = new ArrayList<>();
        for (Item item : itemsList) {
            // Each item is listed with quantity 1 and size id 0, using its menu price.
            eventItems.add(new EventItem(item.itemId, item.name, item.menuPrice, 1, 0));
        }

        Bundle params = new Bundle();
        // A null category throws here, after the item loop has already run.
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, CATEGORY_ID_PREFIX + category.id);
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, category.name);
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, ItemBundle.convertToParcelableArray(eventItems));
        params.putInt(EVENT_PARAM_STORE_ID, storeId);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, params);
    }
}

/*
 * Logs a view-promotion analytics event for a promotion and the menu items it shows. Each Item
 * becomes an EventItem, and ItemBundle turns those into the Bundle array for the ITEMS parameter.
 * The promotion type picks the ID prefix, and the event goes out through the firebaseAnalytics
 * field inherited from FirebaseEvent.
 */
package com.garrevio.whitelabel.analytics.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrevio.whitelabel.analytics.firebase.data.EventItem;
import com.garrevio.whitelabel.analytics.firebase.data.ItemBundle;
import com.garrevio.whitelabel.analytics.firebase.params.PromotionType;
import com.garrevio.whitelabel.models.categories.Item;

import java.util.ArrayList;
import java.util.List;

public class FirebaseViewPromotionEvent extends FirebaseEvent {

    static final String BANNER_ADVERT_PREFIX = "BANNER_ADVERT_";
    static final String MULTIBUY_DISCOUNT_PREFIX = "MULTIBUY_DISCOUNT_";

    /**
     * Every item is sent with quantity 1 and size 0, so no variant is set. For example,
     * BANNER_ADVERT with promotionId 7 gives the promotion ID "BANNER_ADVERT_7".
     */
    public void logEvent(final PromotionType promotionType, final int promotionId, final String promotionName, final List<Item> menuItems, final int storeId) {
        final List<EventItem> eventItems = new ArrayList<>();

        for (Item item : menuItems) {
            eventItems.add(new EventItem(item.itemId, item.name, item.menuPrice, 1, 0));
        }

        String prefix = null;

        if (promotionType == PromotionType.BANNER_ADVERT) {
            prefix = BANNER_ADVERT_PREFIX;
        } else if (promotionType == PromotionType.MULTIBUY_DISCOUNT) {
            prefix = MULTIBUY_DISCOUNT_PREFIX;
        }

        // A null promotion type leaves prefix null, so nothing is logged even though the item list
        // was built.
        if (prefix != null) {

            final Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.PROMOTION_ID, prefix + promotionId);
            bundle.putString(FirebaseAnalytics.Param.PROMOTION_NAME, promotionName);
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, ItemBundle.convertToParcelableArray(eventItems));
            bundle.putInt("store_id", storeId);

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_PROMOTION, bundle);
        }
    }
}

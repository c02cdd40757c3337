/*
 * Turns EventItems into the per-item Bundles that the analytics items parameter expects. The list
 * overload maps each item through getBundle, and the single-item overload wraps its item in a
 * list.
 */
package com.garrevio.whitelabel.analytics.firebase.data;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemBundle {

    /**
     * The variant key is only written when it is non-null. Quantity is stored as a long, widened
     * from the int.
     */
    public static Bundle getBundle(final EventItem item) {
        final Bundle itemBundle = new Bundle();
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, item.getId());
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getName());
        if (item.getVariant() != null) {
            itemBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, item.getVariant());
        }
        itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, item.getPrice());
        itemBundle.putLong(FirebaseAnalytics.Param.QUANTITY, item.getQuantity());

        return itemBundle;
    }

    public static Parcelable[] convertToParcelableArray(final EventItem item) {
        return convertToParcelableArray(Arrays.asList(item));
    }

    /**
     * The array's runtime type is Bundle[], returned as Parcelable[], and its order follows the
     * list. An empty list gives an empty array.
     */
    public static Parcelable[] convertToParcelableArray(final List<EventItem> items) {
        final List<Bundle> itemBundles = new ArrayList<>();

        for (EventItem item : items) {
            itemBundles.add(getBundle(item));
        }

        return itemBundles.toArray(new Bundle[0]);
    }
}

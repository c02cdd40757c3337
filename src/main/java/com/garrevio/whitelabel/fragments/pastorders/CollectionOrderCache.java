/*
 * Remembers one collection order, a business id and an order id, in volatile fields backed by
 * SharedPreferences, and announces each change to subscribers. It is a SerializedSubject over a
 * PublishSubject, so observers receive only changes made after they subscribe. Both
 * setCollectionOrder and clear update the fields, persist the change, and then emit
 * UPDATED_COLLECTION_ORDER.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.content.SharedPreferences;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public class CollectionOrderCache extends SerializedSubject<Integer, Integer> {

    public static final int UPDATED_COLLECTION_ORDER = 0;
    public static final String PREF_COLLECTION_BUSINESS_ID = "collectionBusinessId";
    public static final String PREF_COLLECTION_ORDER_ID = "collectionOrderId";
    private final SharedPreferences prefs;
    private volatile Integer collectionBusinessId;
    private volatile Integer collectionBusinessOrderId;

    public CollectionOrderCache(final SharedPreferences prefs) {
        super(PublishSubject.create());
        this.prefs = prefs;

        // Missing keys load as -1, so before any set the getters return -1. After clear() they
        // return null instead.
        collectionBusinessId = prefs.getInt(PREF_COLLECTION_BUSINESS_ID, -1);
        collectionBusinessOrderId = prefs.getInt(PREF_COLLECTION_ORDER_ID, -1);
    }

    public void setCollectionOrder(final int businessId, final int orderId) {
        collectionBusinessId = businessId;
        collectionBusinessOrderId = orderId;

        // Each key is committed in its own edit, synchronously and before the emit. A subscriber
        // that reads the getters or the preferences therefore already sees both values.
        prefs.edit().putInt(PREF_COLLECTION_BUSINESS_ID, businessId).commit();
        prefs.edit().putInt(PREF_COLLECTION_ORDER_ID, orderId).commit();

        onNext(UPDATED_COLLECTION_ORDER);
    }

    public Integer getCollectionBusinessId() {
        return collectionBusinessId;
    }

    public Integer getCollectionBusinessOrderId() {
        return collectionBusinessOrderId;
    }

    public void clear() {
        collectionBusinessId = null;
        collectionBusinessOrderId = null;

        prefs.edit().remove(PREF_COLLECTION_BUSINESS_ID).commit();
        prefs.edit().remove(PREF_COLLECTION_ORDER_ID).commit();

        onNext(UPDATED_COLLECTION_ORDER);
    }
}

/*
 * Reports a store search to Iterable: the postcode, the coordinates, and the count and IDs of the
 * delivery and collection stores found. It skips the event with a warning when no email or user ID
 * is known, and logs any JSONException instead of throwing it.
 */
package com.garrevio.whitelabel.analytics.iterable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class IterableStoreSearchEvent extends IterableEvent {

    private final String EVENT_PARAM_EVENT_STORE_SEARCH = "searchStores";
    private final String EVENT_PARAM_POSTAL_CODE = "postalCode";
    private final String EVENT_PARAM_LAT = "lat";
    private final String EVENT_PARAM_LNG = "lng";
    private final String EVENT_PARAM_DEL_STORES_FOUND_COUNT = "totalDeliveryStoresFound";
    private final String EVENT_PARAM_DEL_STORES_FOUND_IDS = "deliveryStoreIdsFound";
    private final String EVENT_PARAM_COL_STORES_FOUND_COUNT = "totalCollectionStoresFound";
    private final String EVENT_PARAM_COL_STORES_FOUND_IDS = "collectionStoreIdsFound";

    /**
     * Both arrays must be non-null: reading length on a null array throws NullPointerException,
     * which the catch does not handle. Empty arrays give a count of 0 and an empty list.
     */
    public void logEvent(String postcode, float lat, float lng, Integer[] deliveryStoreIds, Integer[] collectionStoreIds) {
        if (!identifierValid()) {
            Timber.w("Iterable User data not set. Event not tracked by Iterable!");
            return;
        }

        try {
            final JSONObject jsonObject = createUserDataFields();

            jsonObject.put(EVENT_PARAM_POSTAL_CODE, postcode);
            // The float widens to a double, and org.json throws JSONException for NaN or infinite
            // values, so a NaN coordinate drops the whole event.
            jsonObject.put(EVENT_PARAM_LAT, lat);
            jsonObject.put(EVENT_PARAM_LNG, lng);

            // Delivery Stores
            jsonObject.put(EVENT_PARAM_DEL_STORES_FOUND_COUNT, deliveryStoreIds.length);
            JSONArray delStoreIdsArray = new JSONArray();
            // IDs keep the array's order. For example, {12, 40} yields totalDeliveryStoresFound 2
            // and deliveryStoreIdsFound [12,40].
            for (Integer storeId : deliveryStoreIds) {
                delStoreIdsArray.put(storeId);
            }
            jsonObject.put(EVENT_PARAM_DEL_STORES_FOUND_IDS, delStoreIdsArray);

            // Collection Stores
            jsonObject.put(EVENT_PARAM_COL_STORES_FOUND_COUNT, collectionStoreIds.length);
            JSONArray colStoreIdsArray = new JSONArray();
            for (Integer storeId : collectionStoreIds) {
                colStoreIdsArray.put(storeId);
            }
            jsonObject.put(EVENT_PARAM_COL_STORES_FOUND_IDS, colStoreIdsArray);

            // Tracking only happens once every field has been added, so a failed put sends nothing
            // rather than a partial payload.
            iterableManager.trackEvent(new Event(EVENT_PARAM_EVENT_STORE_SEARCH, jsonObject));
        } catch (JSONException e) {
            Timber.e(e);
        }
    }
}

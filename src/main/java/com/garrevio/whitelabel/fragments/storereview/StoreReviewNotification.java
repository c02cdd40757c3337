/*
 * Builds a store-review prompt from a string map of notification data and keeps it only when the
 * review flag is exactly "1". createInstance builds through the private constructor and throws
 * away any instance whose flag came out false, so callers get either a filled object or null. The
 * time of receipt is stamped at construction, and isReceivedAfter compares it so callers can drop
 * stale prompts.
 */
package com.garrevio.whitelabel.fragments.storereview;

import com.garrevio.whitelabel.util.Util;

import java.util.Map;

import org.joda.time.DateTime;

public class StoreReviewNotification {
    private static final String KEY_STORE_REVIEW = "storeReview";
    private static final String KEY_STORE_NAME = "storeName";
    private static final String KEY_STORE_ADDRESS = "storeAddress";
    private static final String KEY_STORE_IMAGE = "storeImage";
    private static final String KEY_ORDER_ID = "orderId";
    private static final String KEY_HASH = "hash";
    private String storeName;
    private String storeAddress;
    private String storeImage;
    private int orderId;
    private String hash;
    private boolean storeReview;
    private DateTime dateReceived;

    /**
     * Returns null for a null map, for a map without the review key, or when the flag is not
     * exactly "1". A parse failure also gives null, because the catch clears the flag. For
     * example, a map with storeReview "0" yields null.
     */
    public static StoreReviewNotification createInstance(Map<String, String> data){
        if(data==null)
            return null;

        if(data.containsKey(KEY_STORE_REVIEW)){
            StoreReviewNotification storeReviewNotification = new StoreReviewNotification(data);
            if(storeReviewNotification.isValid()){
                return storeReviewNotification;
            }
        }
        return null;
    }

    private StoreReviewNotification(Map<String, String> data){
        try{
            // Any value other than the literal "1" leaves the flag false, including null or
            // "true".
            this.storeReview = "1".equals(data.get(KEY_STORE_REVIEW));
            this.storeName = data.get(KEY_STORE_NAME);
            this.storeAddress = data.get(KEY_STORE_ADDRESS);
            this.storeImage = data.get(KEY_STORE_IMAGE);
            // Integer.valueOf throws on a missing or non-numeric order id. The catch then resets
            // every field, so isValid rejects the instance.
            this.orderId = Integer.valueOf(data.get(KEY_ORDER_ID));
            this.hash = data.get(KEY_HASH);
            this.dateReceived = Util.getCurrentTime();
        } catch (Exception e) {
            this.storeReview = false;
            this.storeName = null;
            this.storeAddress = null;
            this.storeImage = null;
            this.orderId = -1;
            this.hash = null;
            this.dateReceived = null;
        }
    }

    private boolean isValid(){
        return storeReview;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getHash() {
        return hash;
    }

    /**
     * Answers true when either time is unknown, so a missing time counts as fresh. Otherwise the
     * receipt time must be strictly later than date; equal times give false.
     */
    public boolean isReceivedAfter(DateTime date){
        if(dateReceived==null || date==null){
            return true;
        } else {
            return dateReceived.isAfter(date);
        }
    }
}

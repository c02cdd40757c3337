/*
 * Maps each refund reason to the key used in server data and to a string resource for its label.
 * fromString and stringValue convert between a key and its constant.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import android.content.res.Resources;

import com.garrevio.whitelabel.R;

/**
 * Reason a driver gives for refunding an order line. CLEAR_REFUND_REQUEST only withdraws a pending
 * reason and is never sent.
 */
public enum DriverNoteRefundState {
    NO_PROOF_OF_AGE("noProofOfAge", R.string.driver_app_return_no_proof_of_age),
    CLEAR_REFUND_REQUEST("clearRefundRequest", R.string.driver_app_return_clear_refund_request),
    MISSING("missing", R.string.driver_app_return_reason_missing),
    DAMAGED_NOT_RETURNED("damagedNotReturned", R.string.driver_app_return_reason_damaged_not_returned),
    DAMAGED_RETURNED("damagedReturned", R.string.driver_app_return_reason_damaged_returned),
    SUBSTITUTE_REJECTED("substituteRejected", R.string.driver_app_return_reason_substitute_rejected),
    WRONG_PRODUCT("wrongProduct", R.string.driver_app_return_reason_wrong_product),
    POOR_QUALITY("poorQuality", R.string.driver_app_return_reason_poor_quality);

    /**
     * Matched case-sensitively by fromString. If two constants shared a key, the one declared
     * first would always win.
     */
    private final String key;
    private final int labelRes;

    DriverNoteRefundState(String key, int labelRes) {
        this.key = key;
        this.labelRes = labelRes;
    }

    public String getLabel(Resources resources) {
        return resources.getString(labelRes);
    }

    /**
     * Null gives null, so a missing reason turns back into null through fromString.
     */
    public static String stringValue(DriverNoteRefundState state) {
        return state != null ? state.key : null;
    }

    /**
     * Null for a null or unknown key.
     */
    public static DriverNoteRefundState fromString(String key) {
        for (DriverNoteRefundState state : values()) {
            // A null key never equals a stored key, so the loop finishes and null is returned. A
            // differently cased key such as "Missing" also gives null.
            if (state.key.equals(key)) return state;
        }
        return null;
    }
}

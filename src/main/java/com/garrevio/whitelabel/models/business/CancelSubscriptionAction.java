package com.garrevio.whitelabel.models.business;

/**
 * How a member cancels a store's subscription: in the app, or by telephoning the store.
 */
public enum CancelSubscriptionAction {
    MEMBER_ENABLED, TELEPHONE;

    /**
     * Case-insensitive, underscores optional ("member_enabled", "memberEnabled"). Null and unknown
     * values give null: the store offers no cancellation.
     */
    public static CancelSubscriptionAction fromString(String str) {
        if (str == null) return null;
        String plain = str.replace("_", "");
        for (CancelSubscriptionAction action : values()) {
            if (action.name().replace("_", "").equalsIgnoreCase(plain)) return action;
        }
        return null;
    }
}

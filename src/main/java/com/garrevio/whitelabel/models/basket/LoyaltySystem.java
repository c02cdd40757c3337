package com.garrevio.whitelabel.models.basket;

/**
 * The loyalty scheme a business runs: none, refer-a-friend credit, points per spend, or orders
 * counted towards a reward.
 */
public enum LoyaltySystem {
    NONE, REFER, POINTS, ORDERS;

    /**
     * Case-insensitive match on the name ("points" gives POINTS). Null and unknown values give
     * NONE.
     */
    public static LoyaltySystem fromString(String str) {
        for (LoyaltySystem system : values()) {
            if (system.name().equalsIgnoreCase(str)) return system;
        }
        return NONE;
    }
}

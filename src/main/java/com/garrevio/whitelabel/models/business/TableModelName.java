package com.garrevio.whitelabel.models.business;

/**
 * What an order-to-table place is called in the app's wording: a table, a room or a seat.
 */
public enum TableModelName {
    TABLE, ROOM, SEAT;

    /**
     * Case-insensitive match on the name; null and unknown values give TABLE.
     */
    public static TableModelName fromString(String str) {
        for (TableModelName name : values()) {
            if (name.name().equalsIgnoreCase(str)) return name;
        }
        return TABLE;
    }
}

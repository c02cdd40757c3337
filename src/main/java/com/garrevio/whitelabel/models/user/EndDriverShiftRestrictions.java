/*
 * Maps the server's end-of-shift restriction string to an enum value. A null value, "none" and any
 * unrecognised string all resolve to NONE, so unknown server values never throw.
 */
package com.garrevio.whitelabel.models.user;

public enum EndDriverShiftRestrictions {
    NONE,
    CASH_OWED,
    PENDING_DELIVERIES,
    CASH_OWED_PENDING_DELIVERIES;

    public static EndDriverShiftRestrictions fromString(String value){
        if(null == value){
            return EndDriverShiftRestrictions.NONE;
        }

        switch (value){
            case "cash_owed":
                return EndDriverShiftRestrictions.CASH_OWED;

            case "pending_deliveries":
                return EndDriverShiftRestrictions.PENDING_DELIVERIES;

            case "cash_owed_pending_deliveries":
                return EndDriverShiftRestrictions.CASH_OWED_PENDING_DELIVERIES;

            // "none" falls through to default on purpose, sharing the NONE result with unknown
            // strings.
            case "none":
            default:
                return EndDriverShiftRestrictions.NONE;
        }
    }
}

/*
 * Lists the kinds of business a store can be labelled as, each paired with the string used to look
 * it up.
 */
package com.garrevio.whitelabel.models.business;

public enum BusinessNameModel {
    TAKEAWAY("takeaway"),
    STORE("store"),
    RESTAURANT("restaurant"),
    DROP_POINT("drop_point"),
    COLLECTION_POINT("collection_point"),
    BRANCH("branch"),
    TAKEOUT("take-out"),
    BAR("bar"),
    ROUTE("route"),
    STAND("stand"),
    HOTEL("hotel"),
    HOSPITAL("hospital"),
    CAFE("cafe"),
    LOCATION("location");

    public final String stringVersion;

    BusinessNameModel(String stringVersion){
        this.stringVersion = stringVersion;
    }

    /**
     * Scans values() in declaration order with a case-insensitive match, so "Take-Out" finds
     * TAKEOUT. "take_out", null or any other unknown string throws
     * EnumConstantNotPresentException.
     */
    public static BusinessNameModel fromString(String s){
        for (BusinessNameModel m:values()){
            if(m.stringVersion.equalsIgnoreCase(s)){
                return m;
            }
        }
        throw new EnumConstantNotPresentException(BusinessNameModel.class, s);
    }
}

/*
 * Turns the string map returned by the payment page into typed values. It reads six fixed keys and
 * converts the numeric ones to ints, using 0 for anything missing or unparseable.
 */
package com.garrevio.whitelabel.fragments.realex;

import java.util.Map;

public final class RealexHPPResult {

    private static final String PARAM_STATUS = "status";
    private static final String PARAM_MESSAGE = "message";
    private static final String PARAM_ORDER_ID = "orderId";
    private static final String PARAM_BUSINESS_ORDER_ID = "businessOrderId";
    private static final String PARAM_POINTS_EARNED = "pointsEarned";
    private static final String PARAM_SESSION_TOKEN = "sessionToken";

    private String status;
    private String message;
    private String orderId;
    private String businessOrderId;
    private String pointsEarned;
    private String sessionToken;

    RealexHPPResult(Map<String, String> result) {
        this.status = result.get(PARAM_STATUS);
        this.message = result.get(PARAM_MESSAGE);
        this.orderId = result.get(PARAM_ORDER_ID);
        this.businessOrderId = result.get(PARAM_BUSINESS_ORDER_ID);
        this.pointsEarned = result.get(PARAM_POINTS_EARNED);
        this.sessionToken = result.get(PARAM_SESSION_TOKEN);
    }

    /**
     * Needs an exact match on "1": null, "0", " 1" and "01" all give false.
     */
    public boolean isSuccess() {
        return this.status != null && this.status.equals("1");
    }

    /**
     * "12" gives 12. null, "" or "12.5" make parseInt throw and give 0, so a missing value and
     * zero points look the same.
     */
    public int getLoyaltyPoints() {
        int output;
        try {
            output = Integer.parseInt(this.pointsEarned);
        } catch (Exception ignore) {
            output = 0;
        }
        return output;
    }

    public String getSessionToken() {
        return this.sessionToken;
    }

    /**
     * Parsed the same way as the points: "1057" gives 1057, while a value beyond
     * Integer.MAX_VALUE, such as "3000000000", throws and becomes 0.
     */
    public int getBusinessOrderId() {
        int output;
        try {
            output = Integer.parseInt(this.businessOrderId);
        } catch (Exception ignore) {
            output = 0;
        }
        return output;
    }
}

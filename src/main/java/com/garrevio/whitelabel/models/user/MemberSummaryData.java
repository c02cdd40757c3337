/*
 * Value object for the loyalty summary: the package-private constructor builds it from the
 * server's JMemberSummaryData, and withReferFriendBalance returns a copy with only the credit
 * replaced, so a holder swaps whole objects instead of changing one.
 */
package com.garrevio.whitelabel.models.user;

import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;

/**
 * The member's loyalty summary: points and their value, order points, orders placed and the
 * refer-a-friend credit.
 */
public final class MemberSummaryData {
    public final int loyaltyPoints;
    public final double pointsValue;
    public final int orderPoints;
    /** Null when the server did not say. */
    public final Integer placedOrders;
    public final double referFriendBalance;

    MemberSummaryData(UCUserGetMemberSummary.JMemberSummaryData data) {
        // A missing refer-a-friend balance (null) is stored as 0, so the field can be a primitive
        // double.
        this(data.loyaltyPoints, data.pointsValue, data.orderPoints, data.placedOrders,
                data.referFriendBalance != null ? data.referFriendBalance : 0);
    }

    private MemberSummaryData(int loyaltyPoints, double pointsValue, int orderPoints, Integer placedOrders,
                              double referFriendBalance) {
        this.loyaltyPoints = loyaltyPoints;
        this.pointsValue = pointsValue;
        this.orderPoints = orderPoints;
        this.placedOrders = placedOrders;
        this.referFriendBalance = referFriendBalance;
    }

    MemberSummaryData withReferFriendBalance(double balance) {
        // The other four fields carry over unchanged, and this object is left as it was.
        return new MemberSummaryData(loyaltyPoints, pointsValue, orderPoints, placedOrders, balance);
    }
}

/*
 * Holds a storeEnabled flag, a display text and a list of reward coupons, each coupon parsing its
 * expiry date from text when it is built.
 */
package com.garrevio.whitelabel.models.basket;

import android.util.Log;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public final class MemberLoyaltyData {
    public boolean storeEnabled;
    public String displayText;
    /**
     * The list is stored as given, so later changes to it by the caller show here.
     */
    public ArrayList<RewardCoupon> rewardCoupons;

    public MemberLoyaltyData(boolean storeEnabled, String displayText, ArrayList<RewardCoupon> rewardCoupons) {
        this.storeEnabled = storeEnabled;
        this.displayText = displayText;
        this.rewardCoupons = rewardCoupons;
    }

    public static final class RewardCoupon {
        public String name;
        public String description;
        public DateTime expiry;
        public String code;

        public RewardCoupon(String name, String description, String expiry, String code) {
            this.name = name;
            this.description = description;
            // Any parse failure, such as a malformed date, is logged and the expiry falls back to
            // the current moment, so the coupon reads as expiring now.
            try {
                this.expiry = DateTimeFormat.forPattern("yyy-MM-dd").parseDateTime(expiry);
            } catch (Exception ex) {
                Log.e(this.getClass().getSimpleName(), ex.toString());
                this.expiry = DateTime.now();
            }
            this.code = code;
        }
    }
}

/*
 * Plain data holder for a member record mapped by Gson; the SerializedName annotations map
 * snake_case JSON keys such as refer_friend_balance to camelCase fields, while fields without one
 * must match their JSON key exactly.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.logic.usecases.basket.JBasket;

public final class JMember {

    public String id;
    public String uuid;
    public String email;
    public String type;
    @SerializedName("refer_friend_balance")
    public double referFriendBalance;
    @SerializedName("refer_friend_code")
    public String referFriendCode;
    @SerializedName("phone_orders")
    public String phoneOrders;
    @SerializedName("loyalty_orders")
    public String loyaltyOrders;
    @SerializedName("marketing_opt_in")
    public boolean marketingOptIn;
    /**
     * The name last_collection_store_id already equals its JSON key, and the annotation on
     * last_postcode repeats its own name, so neither changes the mapping.
     */
    public String last_collection_store_id;
    @SerializedName("last_postcode")
    public String last_postcode;
    public String mobileNotValidated;
    public boolean inviteNotValidated;

    public String dob;
    public boolean canRequestUnassignedOrders;
    public boolean canRefundItems;
    public int deliveryAddressCount;
    public JBasket.JBillingDetails billingDetails;
    public String endDriverShiftRestrictions;
    public boolean automaticEnRouteDetection;
}

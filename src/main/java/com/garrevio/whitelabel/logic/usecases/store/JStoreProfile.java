/*
 * Gson model of one store's profile as the server sends it. Each @SerializedName maps a JSON key
 * to a differently named field; fields without one use the field name as the key. Nested J types
 * carry timetables, subscriptions, table times, pharmacy info, contact options, checkoutcom
 * settings and the hygiene logo. Primitive fields read as 0 or false when their key is absent,
 * while boxed and object fields stay null, so only the boxed ones can tell a missing value from a
 * zero.
 */
package com.garrevio.whitelabel.logic.usecases.store;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.logic.usecases.JBeacon;
import com.garrevio.whitelabel.logic.usecases.retailermembership.JRetailerQuestion;

import java.util.List;

public final class JStoreProfile {
    public int id;
    public String name;

    @SerializedName("active")
    public boolean isActive;

    /**
     * Missing coordinates read as 0.0 and cannot be told apart from a real zero.
     */
    public double latitude;
    public double longitude;

    public String logo;

    public String country;
    @SerializedName("time_zone")
    public String timeZone;

    public String address1;
    public String address2;
    public String address3;
    public String city;
    public String state;
    public String postcode;

    @SerializedName("contact_no")
    public String contactPhoneNumber;
    @SerializedName("email")
    public String contactEmail;

    @SerializedName("business_id")
    public int businessId;

    @SerializedName("menu_group_id")
    public int menuGroupId;

    @SerializedName("order_overload_pause")
    public int orderOverloadPause;

    @SerializedName("order_overload_message")
    public String orderOverloadMessage;

    /**
     * The JSON key has_deliveries maps onto a field spelled hasDelivers.
     */
    @SerializedName("has_deliveries")
    public boolean hasDelivers;

    @SerializedName("has_collections")
    public boolean hasCollections;

    /**
     * collection_time_mins lands in collectionBuildTimeMins, a count of minutes.
     */
    @SerializedName("collection_time_mins")
    public int collectionBuildTimeMins;

    @SerializedName("has_order_to_table")
    public boolean hasOrderToTable;

    @SerializedName("accepts_cash_payments")
    public boolean acceptsCashPayments;

    @SerializedName("cash_collection_only")
    public boolean cashCollectionOnly;

    /**
     * Has no annotation, so the JSON key is this exact field name.
     */
    public int earlyCashPaymentsTimeRestrictionEndMins;
    /**
     * The annotation repeats the field name, so it changes nothing; the same holds for
     * cashOrderCutoff.
     */
    @SerializedName("orderSuccessMessage")
    public String orderSuccessMessage;

    @SerializedName("currency_id")
    public int currencyId;
    @SerializedName("basket_note_placeholder_text")
    public String basketNotePlaceholderText;
    @SerializedName("customer_item_instructions_placeholder_text")
    public String customerItemInstructionsPlaceholderText;
    public String deliveryText;
    public String indeterminateTimeText;
    /**
     * storeTimes is one table and storeDays an array of the same type.
     */
    public JStoreTimeTableNormal storeTimes;
    public JStoreTimeTableNormal[] storeDays;

    public JStoreSubscription[] storeSubscription;
    public String cancelSubscriptionAction;

    public JTableTimes tableTimes;

    @SerializedName("retailer_membership_id_field_placeholder")
    public String retailerMembershipIdFieldPlaceholder;
    @SerializedName("retailer_membership_id_prompt_text")
    public String retailerMembershipIdPromptText;

    @SerializedName("retailer_questions")
    public JRetailerQuestion[] retailerQuestions;

    /**
     * Boxed, so an absent retailer stays null rather than 0.
     */
    public Integer retailerId;

    @SerializedName("retailer_name_for_questions")
    public String retailerNameForQuestions;

    @SerializedName("accepts_table_orders_cash_payments")
    public boolean tableOrdersAcceptCashPayments;

    public String saleStartTimeForRestrictedItems;
    public String saleEndTimeForRestrictedItems;
    @SerializedName("cashOrderCutoff")
    public String cashOrderCutoff;

    public String squareApplicationId;
    public String squareLocationId;

    public String googlePayGateway;
    public String googlePayMerchantId;
    public boolean googlePayLive;
    @SerializedName("payment_card_saving")
    public String paymentCardSaving;

    public String paypalClientId;

    public boolean driverTipsEnabled;
    public boolean orderPause;

    /**
     * These radius and window settings are boxed, so null means the server sent none.
     */
    public Integer enRouteCustomerRadiusMetres;
    public Integer enRouteTimeWindowMinutes;
    public Integer driverAtStoreRadiusMetres;

    public boolean useTimeTableSlots;

    public boolean use3DSecure2;

    /**
     * The explicit 0 matches the primitive default, so a missing key reads as 0 either way.
     */
    @SerializedName("loyalty_category_5")
    public int loyaltyCategory5 = 0;

    @SerializedName("loyalty_category_10")
    public int loyaltyCategory10 = 0;

    public Integer[] types;
    public JBeacon[] beacons;

    public boolean isPharmacy;
    public String realexMerchantAccount;
    public String realexMode;
    public String realexHostedPaymentVersion;

    @SerializedName("realex_use_api")
    public boolean realexUseApi;

    @SerializedName("stripe_key_public")
    public String stripeKeyPublic;

    public JDeliveryRedirect deliveryRedirect;

    public boolean excludeFromReferLoyaltySystem;
    public boolean forceMemberRegistration;

    /**
     * Both rating fields are boxed; customerRatingNumber fills totalCustomerRatings.
     */
    public Double averageCustomerRating;
    @SerializedName("customerRatingNumber")
    public Integer totalCustomerRatings;

    /**
     * Lists stay null when their key is absent, not empty.
     */
    @SerializedName("preferredPaymentCardGateway")
    public List<String> preferredPaymentCardGateway;

    @SerializedName("contactScenarios")
    public List<JContactScenarios> contactScenarios;

    public String currencyCharSymbol;
    /**
     * The JSON key isoCountryCode fills countryIsoCode.
     */
    @SerializedName("isoCountryCode")
    public String countryIsoCode;
    public String currencyCode;
    public String discountText;

    public boolean showOrderDateOnly;
    public JStorePharmacyInfo storePharmacyInfo;

    @SerializedName("howDidYouHearAboutUsOptions")
    public List<HeardAboutUs> heardAboutUsList;

    @SerializedName("distance_display_metric")
    public String distanceDisplayMetric;
    /**
     * Defaults to false; the keys and mode are read from checkoutcom below.
     */
    @SerializedName("isCheckoutcomEnabled")
    public boolean isCheckoutcomEnabled = false;
    public JCheckoutcom checkoutcom;

    @SerializedName("foodHygieneLogo")
    public JFoodHygieneLogo foodHygieneLogo;

}

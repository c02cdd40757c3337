/*
 * Plain data model of a basket as Gson reads it from JSON: totals, lines, coupon, tax, surcharges,
 * delivery, loyalty, discounts and billing, each held in a nested class. Fields are filled by
 * name, so snake_case fields match their JSON keys directly, while camelCase fields either match
 * camelCase keys or carry @SerializedName with the snake_case key. Boxed Boolean, Integer and
 * Double fields stay null when a key is absent. Primitive fields fall back to false or 0, so for
 * them an absent key can't be told apart from a real false or 0. JOptionValues is the only type
 * here with its own TypeAdapter.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JBasket {
    public int store_id;
    public double cost_subtotal;
    @SerializedName("cost_subtotal_after_deductions")
    public double costSubtotalAfterDeductions;
    public double cost_total;
    public JLine[] lines;
    public JCoupon coupon;
    public JTax tax;
    public JPaymentGatewaySurcharge[] paymentGatewaySurcharges;
    public JCheckoutConflict[] checkoutConflicts;
    public JSurcharge surcharges;
    public UCMyOrdersGet.JPrescriptionPatients[] prescriptionPatients;
    /**
     * Boxed, so a missing key leaves null, which is distinct from an explicit false.
     */
    public Boolean prescriptionRequestConfirmationRequired;

    public Boolean memberHasDeliveryAddressSaved;

    @SerializedName("delivery_address_used_coupon_removed")
    public boolean deliveryAddressUsedCouponRemoved;

    @SerializedName("is_coupon_linked_to_address")
    public boolean isCouponLinkedToAddress;
    @SerializedName("coupon_linked_delivery_info")
    public String couponLinkedDeliveryInfo;
    public JDeliveryDetails deliveryDetails;

    public JDeliveryInformation delivery;
    public JRecommendations recommendations;
    public JLoyaltyPoints loyaltyPoints;
    public JBasketDiscount[] discounts;
    public double members_discount;
    public String members_discount_description;
    public boolean basket_item_removed;

    public JBasketMissedDiscount[] missedDiscounts;
    public JBasketMissedMultiSectionDiscount[] missedMultiSectionDiscounts;

    @SerializedName("gift")
    public boolean gift;

    public JBillingDetails billingDetails;
    public int menuGroupId;
    public String subscriptionType;
    public boolean hasSubscription;

    @SerializedName("store_pause_message")
    public String storePauseMessage;

    public boolean unsavedSubscriptionUpdate;

    public static final class JLine {
        public int id;
        public int quantity;
        public String size;
        public String compatibleMethods;
        public double pricePaid;
        /**
         * Declared as Object, so Gson fills it with the generic form of whatever the JSON holds (a
         * map, list, number or string), and callers must check its type before using it.
         */
        public Object reward;
        public JOptionValues optionValues;
        public double unitPrice;
        public int itemId;
        public String shortDescription;
        public String[] arrayDescription;
        public String customerInstructions;
        public String epos_code;
        /**
         * Nullable, unlike the other int fields in this class, so an absent weekday reads as null
         * rather than 0.
         */
        public Integer weekday;
        public boolean isAlcohol;

        public boolean timeSaleRestriction;

        // Prescription rules
        public String isMedicineUser;
        public String prescriptionDescription;
        public Boolean prescriptionItem;
        public Boolean pharmacistItem;
        public int sizeId;
        public String medicineUserName;
        public String medicineUserDOB;
        public String medicineUserGender;
        public String medicineUserSymptoms;
        public String medicineUserKnownConditions;
        public Boolean questionsForPharmacist;
        public boolean allowSubstitution;
    }

    /**
     * Maps each group id to the ids selected in it, for example group 3 with selections 10 and 12.
     * The nested Adapter converts it to and from a JSON object keyed by the group id written as a
     * string.
     */
    public static final class JOptionValues extends HashMap<Integer, int[]> {

        public static final class Adapter extends TypeAdapter<JOptionValues> {

            @Override
            public JOptionValues read(JsonReader in) throws IOException {
                // A JSON null is consumed and returned as null, so the field stays unset rather
                // than becoming an empty map.
                if(in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }

                // One scratch list is reused for every entry and cleared at the top of each one;
                // the capacity of 20 only sets its initial size.
                final List<Integer> temp = new ArrayList<>(20);
                final JOptionValues values = new JOptionValues();

                in.beginObject();

                // END_OBJECT is checked before each entry, so an empty object {} gives an empty map.
                while(in.peek() != JsonToken.END_OBJECT) {
                    temp.clear();

                    // JSON object keys are strings, so the group id has to be parsed back; a
                    // non-numeric key throws NumberFormatException and aborts the whole read.
                    final int group = Integer.parseInt(in.nextName());
                    in.beginArray();

                    // Reads numbers up to the first token that is not a number. In a well-formed
                    // array that token is END_ARRAY, but any other element, such as a string,
                    // makes the endArray call below throw IllegalStateException, and a non-integer
                    // like 1.5 makes nextInt throw.
                    while(in.peek() == JsonToken.NUMBER) {
                        temp.add(in.nextInt());
                    }

                    in.endArray();

                    // Copies the boxed list into a primitive array of exactly the count read, so
                    // {"3":[10,12]} yields the entry 3 -> [10, 12] and {"4":[]} yields 4 -> an
                    // empty array.
                    final int[] selections = new int[temp.size()];

                    for(int i = 0; i < selections.length; ++i) {
                        selections[i] = temp.get(i);
                    }

                    // put replaces any earlier value, so if the same group key appears twice, the
                    // last array wins.
                    values.put(group, selections);
                }

                in.endObject();

                return values;
            }

            @Override
            public void write(JsonWriter out, JOptionValues value) throws IOException {
                out.beginObject();

                // A null map is still written as {} rather than JSON null, so writing null and
                // reading it back gives an empty map, not null.
                if(value != null) {
                    for(Map.Entry<Integer, int[]> entry : value.entrySet()) {
                        // Keys are written as decimal strings, which is the form the
                        // Integer.parseInt in read expects.
                        out.name(String.valueOf(entry.getKey()));
                        out.beginArray();

                        for(int selection : entry.getValue()) {
                            out.value(selection);
                        }

                        out.endArray();
                    }
                }

                out.endObject();
            }
        }
    }

    /**
     * Holds the surcharge total in cost next to the per-surcharge lines.
     */
    public static final class JSurcharge {
        public double cost;
        public JSurchargeLine[] lines;
    }

    public static final class JSurchargeLine {
        public int type_id;
        public String name;
        public String info;
        public double cost;
        public boolean can_remove;
        public boolean removed;
    }

    public static final class JPaymentGatewaySurcharge {
        public String name;
        public String code;
        public double cost;
    }

    public static final class JLoyaltyPoints {
        public String loyaltySystem;
        public int loyaltyPoints;
        public int pointsToBeEarned;
        public double pointsToCurrencyRatio;
        public int minimumPointsSpend;
        public int maximumPointsSpend;
        public double deductCost;
        public String loyaltyPointsName;
        public int accumulatedPoints;
        public double loyaltyReferRewardAccumulated;
        public String extraInformation;
        public double minimumBasketValue;
        public double currencyToPointsRatio;
    }

    public static final class JCoupon {
        public String type;
        public float value;
        public String code;
        public String name;
        public boolean forFirstTimeUserOnly;

        public double removed_delivery_cost;
        public double deductCost;
        public Integer iterableCampaignId;
        public boolean free_delivery;
        public String registration_requirement;
    }

    public static final class JTax {
        public double percent;
        public double total;
        public String name;
    }

    public static final class JDeliveryInformation {
        public double delivery_cost;
        public double delivery_min_spend;
        public String delivery_name;
        public int delivery_time;
        public int build_time;
        public String delivery_supplementary_info;
        public double driverTip;
        public int deliveryDistanceMetres;
        /**
         * An int rather than a boolean, so it keeps whatever numeric value the JSON sends.
         */
        public int delivery_available;
        public String order_method;
    }

    public static final class JDeliveryDetails {
        public String addressLine1;
        public String addressLine2;
        public String postcode;
        public String town;
    }

    public static final class JBillingDetails {
        public String addressLine1;
        public String addressLine2;
        public String postcode;
        public String town;
        public String country;
        public String firstName;
        public String lastName;
        public String email;
        public String telephone;
    }

    public static final class JRecommendations {
        public UCGetCategoriesAndItems.JItem[] items;
        public UCGetCategoriesAndItems.JImagePath[] imagePaths;
        public UCGetCategoriesAndItems.JImagePath[] markerImagePaths;
    }

    public static final class JBasketDiscount {
        @SerializedName("discount_id")
        public int discountId;
        @SerializedName("discount_name")
        public String discountName;
        @SerializedName("discount_amount")
        public double discountAmount;
        @SerializedName("discount_type")
        public String discountType;
    }

    public static final class JBasketMissedDiscount {
        public int id;
        public Integer[] lineIds;
        public String name;
    }

    public static final class JBasketMissedMultiSectionDiscount {
        public int id;
        public Integer[] lineIds;
        public String name;
        public JBasketMissedMultiSection[] missedSections;
    }

    public static final class JBasketMissedMultiSection {
        public int id;
        public String name;
    }

    public static final class JCheckoutConflict {
        public Integer[] lineIds;
        public String message;
    }
}

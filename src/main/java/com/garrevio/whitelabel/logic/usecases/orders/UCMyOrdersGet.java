/*
 * Downloads the user's past orders for the app's white-label profile, loads them into the orders
 * cache and emits true only when the server reports success. requestRaw builds the Request from
 * the session token and the injected business profile. The nested J classes are plain field
 * holders that mirror the response JSON. A Result holds an array of JPastOrder, and each
 * JPastOrder nests its lines, delivery, surcharges, discounts, coupon, loyalty data and
 * prescription details. UCGetPastOrder reuses JPastOrder for its single-order result.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;

import javax.inject.Inject;

import rx.Single;

public final class UCMyOrdersGet extends UseCase<Void, Boolean> {

    public final static class Request {
        public String sessionToken;
        public int appWhiteLabelProfileId;
        /**
         * requestRaw always sends this as true; nothing else in this class sets it.
         */
        public boolean includeCheckoutState;
    }

    public final static class Response extends BaseResponse {
        public Result result;

        public final static class Result extends BaseResult {
            /**
             * If the key is absent from the JSON, this stays null, and it is passed as it is to
             * ordersCache.setFromJson.
             */
            public JPastOrder[] orders;
        }
    }

    public static final class JPastSurcharge {
        public double cost;
        public String name;
    }

    public static final class JPastDeliveryAddress {
        public String firstname;
        public String lastname;
        public String address1;
        public String address2;
        public String postcode;
        public String city;
    }

    /**
     * Requested date and time are kept as the raw strings the server sends; nothing in this class
     * parses them.
     */
    public static final class JPastDelivery {
        public String requestedDate;
        public String requestedTime;
        public boolean isCollection;
        public double cost;
        public String name;
        public String tableName;
        public JPastDeliveryAddress deliveryAddress;
        public double refund;
        public String deliveryPolicyText;
        public double driverTip;
        public double driverTipRefund;
        public String driverTipRefundReasons;
    }

    public static final class JPastOrderDiscount {
        public String name;
        public double value;
    }

    public static final class JPastOrderCoupon {
        public String code;
        public String name;
        public boolean freeDelivery;
        public double couponDeduct;
    }

    public static final class JPastOrderLine {
        public int lineId;
        public int reward_points;
        public int quantity;
        public String size;
        public String description;
        public String note;
        public double pricePaid;
        public double unitPrice;
        public String shortDescription;
        public String[] arrayDescription;
        public String pickerState;
        /**
         * substitutesLineId is a boxed Integer, so it can be null where the other int ids here
         * default to zero.
         */
        public Integer substitutesLineId;
        public int sizeId;
        public double refundAmount;
    }

    public static final class JPrescriptionPatients{
        public Integer practiceId;
        public String name;
        public String dateOfBirth;
        public String medicalNumber;
        public String practiceDescription;
        public String relationship;
    }

    public static final class JPrescriptionInfo {
        public String prescriptionRequested;
    }

    /**
     * totalCredited and totalAvailableForCredit are boxed Doubles that stay null when absent,
     * while totalCost is a primitive that reads as 0.0. status, checkOutStatus and orderTimeDelay
     * stay as raw strings.
     */
    public static final class JPastOrder {
        public int businessOrderId;
        public int businessId;
        public String status;
        public String orderTime;
        public String paymentGateway;
        public JPastSurcharge[] surcharges;
        public JPastOrderDiscount[] discounts;
        public JPastOrderCoupon coupon;
        public JPastOrderLine[] lines;
        public JPastDelivery delivery;
        public JPastLoyaltyPoints loyaltyPoints;
        public JPastLoyaltyOrders loyaltyOrders;
        public JPastLoyaltyReferReward loyaltyReferReward;
        public double totalCost;
        public Double totalCredited;
        public Double totalAvailableForCredit;
        public JIndeterminateTimes indeterminateTimes;
        public int menuGroupId;
        public String storePostcode;
        public String storeName;
        public int storeId;
        public String currencyCode;
        public String currencyCharSymbol;
        public String checkOutStatus;
        public String orderMessage;
        public String rejectionReason;
        public String storeContactNumber;
        public String orderTimeDelay;
        public JPrescriptionPatients[] prescriptionPatients;
        public JPrescriptionInfo prescriptionInfo;
    }

    public static final class JIndeterminateTimes {
        public String customerDeliveryAvailability;
        public String customerContactableTimes;
    }

    /**
     * JPastLoyaltyPoints and JPastLoyaltyOrders share pointsEarned and deductCost but name the
     * spent count differently (pointsRedeemed and pointsUsed). Since each field name is what gets
     * matched against the JSON, the two classes are not interchangeable.
     */
    public static final class JPastLoyaltyPoints {
        public int pointsEarned;
        public double deductCost;
        public int pointsRedeemed;
    }

    public static final class JPastLoyaltyOrders {
        public int pointsEarned;
        public double deductCost;
        public int pointsUsed;
    }

    public static final class JPastLoyaltyReferReward {
        public double deductCost;
    }

    @Inject
    BusinessProfile businessProfile;

    @Inject
    OrdersCache ordersCache;

    public UCMyOrdersGet(UseCaseDependencies dependencies) {
        super(dependencies, "getPastOrders.json");
        DI.getAppComponent().inject(this);
    }

    /**
     * On success, setFromJson stores the new orders first and resetFreshOrderStatus runs after it.
     * A version mismatch or a false status leaves the cache unchanged and emits false.
     */
    @Override
    public Single<Boolean> requestRaw(Void nothing) {
        Request request = new Request();
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.appWhiteLabelProfileId = businessProfile.appWhiteLabelProfileId;
        request.includeCheckoutState = true;

        debugRequest(request);

        return api.myOrdersGet(runtimeUrl(), request)
                .map(response -> {
                    debugResponse(response);
                    if (weNeedNewerVersion(response))
                        return false;
                    updateSessionToken(response);
                    if (response.result.status) {
                        ordersCache.setFromJson(response.result.orders);
                        ordersCache.resetFreshOrderStatus();
                        return true;
                    }
                    return false;
                });
    }

}

/*
 * Applies a coupon code to the current basket by building a request from the session, business
 * profile, device id and order history, sending it through the API, and reacting to the reply. On
 * success it replaces the local basket with the returned one and logs an analytics event. On
 * failure it maps the server's error code to a localised dialog title and body, submits that
 * dialog to the context stack, and logs a rejection event. Dependencies are injected in the
 * constructor, so they are ready before requestRaw runs. A sign-in callback can be set so that one
 * error dialog can send the user to the account screen.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;

import java.util.Locale;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Action0;

public final class UCBasketApplyCoupon extends UseCase<String,UCBasketApplyCoupon.Response> {


    /**
     * Error codes the server may return in result.message; each is matched by exact string in the
     * switch in requestRaw, so they must match the server's spelling and case.
     */
    private static final String COUPON_VALID_FOR_X_ORDER = "COUPON_VALID_FOR_X_ORDER";
    private static final String NOT_NEW_CUSTOMER = "NOT_NEW_CUSTOMER";
    private static final String CODE_EXPIRED = "CODE_EXPIRED";
    private static final String CODE_NOT_STARTED = "CODE_NOT_STARTED";
    private static final String MIN_SPEND_NOT_MET = "MIN_SPEND_NOT_MET";
    private static final String INVALID_TIME = "INVALID_TIME";
    private static final String INVALID_DAY = "INVALID_DAY";
    private static final String ALREADY_USED_FOR_THIS_MEMBER = "ALREADY_USED_FOR_THIS_MEMBER";
    private static final String ALREADY_USED_FOR_THIS_DEVICE = "ALREADY_USED_FOR_THIS_DEVICE";
    private static final String NOT_SELECTED_STORE_COMPATIBLE = "NOT_SELECTED_STORE_COMPATIBLE";
    private static final String INVALID_ZONE = "INVALID_ZONE";
    private static final String COUPON_FOR_ONLY_MEMBERS = "COUPON_FOR_ONLY_MEMBERS";
    private static final String MIN_SPEND_NOT_MET_ON_NON_TOBACCO = "MIN_SPEND_NOT_MET_ON_NON_TOBACCO";
    private static final String REFER_FRIEND_CODE = "REFER_FRIEND_CODE";
    private static final String CODE_NOT_RECOGNISED = "CODE_NOT_RECOGNISED";
    private static final String NO_ITEM_CORRESPONDENCE = "NO_ITEM_CORRESPONDENCE";
    private static final String NO_FREE_ITEMS_MATCHING = "NO_FREE_ITEMS_MATCHING";
    private static final String FOR_DELIVERY_ONLY = "FOR_DELIVERY_ONLY";
    private static final String FOR_COLLECTION_ONLY = "FOR_COLLECTION_ONLY";
    private static final String USED_ON_DEVICE_WITH_THIS_COUPON = "USED_ON_DEVICE_WITH_THIS_COUPON";
    private static final String NO_REDEMPTIONS_LEFT = "NO_REDEMPTIONS_LEFT";
    private static final String NO_PRODUCTS_MATCHED = "NO_PRODUCTS_MATCHED";

    /**
     * Body sent to the coupon endpoint; requestRaw fills every field except orderChannel, which
     * keeps its fixed value.
     */
    public final static class Request {
        String orderChannel = "android";
        String couponCode;
        public String sessionToken;
        public int appWhiteLabelProfileId;
        String deviceIdentifier;
        public boolean orderPlacedPreviously;
    }

    public final static class Response extends BaseResponse {
        public Result result;
    }

    /**
     * The basket is read only when the request succeeded. The coupon details are read only for the
     * order-number and minimum-spend errors, and the generic fields only for codes the switch does
     * not know.
     */
    public final static class Result extends BaseResult {
        public JBasket basket;
        JFailedCoupon coupon;
        public String smsVerificationMessage;
        public String genericErrorTitle;
        public String genericErrorMessage;
        public String displayMessage; //In app message
    }

    /**
     * Filled by the DI inject call in the constructor, not from the constructor parameter.
     */
    @Inject Session session;
    @Inject Basket basket;
    @Inject WhitelabelApp app;
    @Inject StoreCache storeCache;
    @Inject BusinessProfile businessProfile;
    @Inject UserDetailsCache userDetailsCache;
    @Inject Analytics analytics;

    /**
     * Starts as a no-op, so the members-only dialog button does nothing until
     * setMoveToSignInAction is called.
     */
    MoveToSignInAction moveToSignInAction = () -> {};

    public UCBasketApplyCoupon(UseCaseDependencies dependencies) {
        super(dependencies,"applyCoupon.json");
        // Must run before requestRaw, which reads businessProfile, session, userDetailsCache and
        // the other injected fields.
        DI.getAppComponent().inject(this);
    }

    /**
     * Emits the response only when status is true. It emits null when a newer version is needed or
     * the coupon was refused, and refusals are reported through a dialog rather than as a stream
     * error.
     */
    @Override public Single<Response> requestRaw(String couponCode) {
        Request r = new Request();
        r.appWhiteLabelProfileId = businessProfile.appWhiteLabelProfileId;
        r.couponCode = couponCode;
        r.deviceIdentifier = constants.DEVICE_ID;
        r.sessionToken = session.getSessionToken();
        r.orderPlacedPreviously = userDetailsCache.hasPreviouslyOrdered();
        debugRequest(r);
        return api.basketApplyCoupon(runtimeUrl(),r)
                .map(response -> {
                    debugResponse(response);
                    // Returns before the session token is updated or the basket is touched.
                    if (weNeedNewerVersion(response)) return null;
                    // Called before the status check, so it runs for refused coupons too.
                    updateSessionToken(response);

                    if (response.result.status) {
                        // Replaces the local basket with the basket the server returned.
                        basket.setFromJson(response.result.basket,true);
                        logCouponAppliedSuccessfullyEvent(couponCode,response);
                        return response;
                    }
                    String err = response.result.message;

                    String errTitle = null;
                    String errBody = null;

                    // Only the members-only case sets a positive button; every other case leaves
                    // both null.
                    Action0 positiveAction = null;
                    Integer positiveActionResId = null;

                    // A null or empty message skips both the dialog and the rejection event; null
                    // is still returned below.
                    if (err != null && err.length() > 0) {
                        switch (err) {
                            case USED_ON_DEVICE_WITH_THIS_COUPON:
                                errTitle = app.getString(R.string.basket_coupon_code_used_on_device_title);
                                errBody = app.getString(R.string.basket_coupon_code_used_on_device_body);
                                break;
                            case NO_REDEMPTIONS_LEFT:
                                errTitle = app.getString(R.string.basket_coupon_no_redemptions_left_title);
                                errBody = app.getString(R.string.basket_coupon_no_redemptions_left_body);
                                break;
                            // Prefers the server's displayMessage; otherwise the body is built
                            // from ordinals, e.g. previous_orders 0 and order_number 3 give "1st"
                            // and "3rd".
                            case COUPON_VALID_FOR_X_ORDER:
                                errBody = response.result.displayMessage;
                                errTitle = app.getString(R.string.basket_coupon_valid_for_x_order_error_title);
                                if (errBody == null || errBody.isEmpty()) {
                                    // Reads result.coupon, so the server must send it whenever
                                    // displayMessage is empty for this code.
                                    String nth = ordinalSuffix(response.result.coupon.previous_orders+1);
                                    String mth = ordinalSuffix(response.result.coupon.order_number);
                                    errBody = app.getString(R.string.basket_coupon_valid_for_x_order_error_body,nth,mth);
                                }
                                break;
                            case CODE_NOT_RECOGNISED:
                                errTitle = app.getString(R.string.basket_coupon_code_not_recognised_title);
                                errBody = app.getString(R.string.basket_coupon_code_not_recognised_body);
                                break;
                            case CODE_NOT_STARTED:
                                errTitle = app.getString(R.string.basket_coupon_code_not_started_title);
                                errBody = app.getString(R.string.basket_coupon_code_not_started_body);
                                break;
                            case CODE_EXPIRED:
                                errTitle = app.getString(R.string.basket_coupon_code_expired_title);
                                errBody = app.getString(R.string.basket_coupon_code_expired_body);
                                break;
                            case REFER_FRIEND_CODE:
                                errTitle = app.getString(R.string.basket_coupon_refer_friend_error_title);
                                errBody = app.getString(R.string.basket_coupon_refer_friend_error_body,businessProfile.loyaltyPointsName);
                                break;
                            case MIN_SPEND_NOT_MET:
                                errTitle = app.getString(R.string.basket_coupon_min_spend_not_met_title);
                                // min_spend from the failed-coupon details fills the body's
                                // placeholder; result.coupon must be present for this code.
                                String minFormatted = PriceFormatter.format(response.result.coupon.min_spend*1d);
                                errBody = app.getString(R.string.basket_coupon_min_spend_not_met_body,minFormatted);
                                break;
                            case MIN_SPEND_NOT_MET_ON_NON_TOBACCO:
                                errTitle = app.getString(R.string.basket_coupon_min_spend_not_met_on_non_tobacco_error_title);
                                minFormatted = PriceFormatter.format(response.result.coupon.min_spend);
                                errBody = app.getString(R.string.basket_coupon_min_spend_not_met_on_non_tobacco_error_body,minFormatted);
                                break;
                            case ALREADY_USED_FOR_THIS_DEVICE:
                                errTitle = app.getString(R.string.basket_coupon_already_used_title);
                                errBody = app.getString(R.string.basket_coupon_already_used_body);
                                break;
                            case NOT_SELECTED_STORE_COMPATIBLE:
                                errTitle = app.getString(R.string.basket_coupon_not_compatible_with_selected_store_title);
                                // The store name argument is a string resource id chosen by the
                                // business profile, resolved here before it is formatted into the
                                // body.
                                errBody = app.getString(R.string.basket_coupon_not_compatible_with_selected_store_body,app.getString(businessProfile.getStoreNamePerNameModel(false)));
                                break;
                            case INVALID_ZONE:
                                errTitle = app.getString(R.string.basket_coupon_invalid_zone_title);
                                errBody = app.getString(R.string.basket_coupon_invalid_zone_body);
                                break;
                            case INVALID_DAY:
                                errTitle = app.getString(R.string.basket_coupon_invalid_day_title);
                                errBody = app.getString(R.string.basket_coupon_invalid_day_body);
                                break;
                            case INVALID_TIME:
                                errTitle = app.getString(R.string.basket_coupon_invalid_time_title);
                                errBody = app.getString(R.string.basket_coupon_invalid_time_body);
                                break;
                            case ALREADY_USED_FOR_THIS_MEMBER:
                                errTitle = app.getString(R.string.basket_coupon_already_used_title);
                                errBody = app.getString(R.string.basket_coupon_already_used_body_member);
                                break;
                            case COUPON_FOR_ONLY_MEMBERS:
                                errTitle = app.getString(R.string.basket_coupon_for_only_members_error_title);
                                errBody = app.getString(R.string.basket_coupon_for_only_members_error_body);
                                positiveActionResId = R.string.basket_coupon_for_only_members_error_positive_action_button;
                                // The field is read when the button is pressed, so a callback set
                                // after the dialog is submitted is still used.
                                positiveAction = () -> moveToSignInAction.moveToAccountScreen();
                                break;
                            case NOT_NEW_CUSTOMER:
                                errTitle = app.getString(R.string.basket_coupon_not_new_customer_title);
                                errBody = app.getString(R.string.basket_coupon_not_new_customer_body);
                                break;
                            case NO_PRODUCTS_MATCHED: //Consider it the same as NO_ITEM_CORRESPONDENCE
                            case NO_ITEM_CORRESPONDENCE:
                                errTitle = app.getString(R.string.basket_coupon_no_item_correspondence_title);
                                errBody = app.getString(R.string.basket_coupon_no_item_correspondence_body);
                                break;
                            case NO_FREE_ITEMS_MATCHING:
                                errTitle = app.getString(R.string.basket_no_free_items_matching_error_title);
                                errBody = app.getString(R.string.basket_no_free_items_matching_error_body);
                                break;
                            case FOR_DELIVERY_ONLY:
                                errTitle = app.getString(R.string.basket_coupon_for_delivery_only_title);
                                errBody = app.getString(R.string.basket_coupon_for_delivery_only_body);
                                break;
                            case FOR_COLLECTION_ONLY:
                                errTitle = app.getString(R.string.basket_coupon_for_collection_only_title);
                                errBody = app.getString(R.string.basket_coupon_for_collection_only_body);
                                break;
                            // Unknown codes fall back to the server's generic title and body; if
                            // no title is sent, no dialog is shown but the rejection is still
                            // logged.
                            default:
                                if (response.result.genericErrorTitle != null) {
                                    errTitle = response.result.genericErrorTitle;
                                }
                                if (response.result.genericErrorMessage != null) {
                                    errBody = response.result.genericErrorMessage;
                                }
                        }
                        // A dialog needs a title; its body and button may be null.
                        if (errTitle != null) {
                            contextStack.submitDialog(
                                    DialogAction.getInstance(errTitle,errBody,positiveActionResId,positiveAction)
                            );
                        }
                        logCouponRejectedEvent(couponCode,err);
                    }
                    // Refused coupons and empty messages both end here, so subscribers see null
                    // rather than an error.
                    return null;
                });
    }

    /**
     * Sets the callback used by the members-only dialog button; it can be replaced at any time
     * before the button is pressed.
     */
    public void setMoveToSignInAction(MoveToSignInAction moveToSignInAction) {
        this.moveToSignInAction = moveToSignInAction;
    }

    public interface MoveToSignInAction {
        void moveToAccountScreen();
    }

    /**
     * Appends the English ordinal suffix and treats 11 to 13 of each hundred as "th": 1 gives 1st,
     * 11 gives 11th, 22 gives 22nd, 113 gives 113th.
     */
    private String ordinalSuffix(int i) {
        int j = i % 10;
        int k = i % 100;
        if (j == 1 && k != 11) return i + "st";
        if (j == 2 && k != 12) return i + "nd";
        if (j == 3 && k != 13) return i + "rd";
        return i + "th";
    }

    /**
     * Logs the discount as a negative two-decimal string in the device locale, e.g. deductCost 2.5
     * gives "-2.50" (or "-2,50" in a comma-decimal locale); a basket without a coupon logs
     * "-0.00".
     */
    private void logCouponAppliedSuccessfullyEvent(String couponCode, Response response) {
        double discount = response.result.basket.coupon != null ?
                response.result.basket.coupon.deductCost : 0.0;
        String discountString = String.format(Locale.getDefault(),"-%.2f",discount);
        analytics.logFirebaseCouponAppliedSuccessfullyEvent(couponCode,discountString);
    }

    /**
     * Sends the same code and server message to both analytics calls; the AppsFlyer call also gets
     * the user's UUID.
     */
    private void logCouponRejectedEvent(String couponCode,String errorMessage) {
        analytics.logFirebaseCouponRejectedEvent(couponCode,errorMessage);
        analytics.logAppsFlyerCouponRejectEvent(couponCode,errorMessage,userDetailsCache.getUUID());
    }

    /**
     * Details of a refused coupon, used only to build the order-number and minimum-spend messages.
     */
    static final class JFailedCoupon {
        int previous_orders;
        int order_number;
        double min_spend;
    }

}

/*
 * Sets up the driver's order-details screen for an order that is on its way, and runs the steps
 * that mark it delivered. invalidateLayout reads the driver app settings and the order's age
 * restriction. From them it chooses between an age-proof workflow (signature, ID types, date of
 * birth) and a plain one, in which a cash order must first be marked as accepted. That choice and
 * the cash-accepted flag live in fields that the click handlers read later, so invalidateLayout
 * must run before any button is tapped. A delivered tap goes through an en-route timing check and
 * possibly a warning dialog. It then starts the age-proof sequence, blocks with a cash dialog, or
 * confirms and sends a "processed" status update.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails;

import android.graphics.PorterDuff;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettings;
import com.garrevio.whitelabel.models.driverappsettings.RecordSignatureType;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverEnRouteWarningDialog;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

import org.joda.time.DateTime;

/**
 * For orders with delivery status "en Route"
 *
 */
public class OrderStatusLayoutStrategyDeliveryEnRoute extends OrderStatusLayoutStrategy{

    /**
     * Window after the recorded en-route time (60000 ms, one minute) in which a delivered tap
     * shows the warning dialog first.
     */
    private static final int EN_ROUTE_WARNING_THRESHOLD_MS = 60000;
    /**
     * True when any of the three recording flags is set. It relabels the delivered button as
     * "arrived", hides the cash-accepted button and routes delivery through the age-proof cache.
     */
    private boolean mUseAgeProofWorkflow;
    /**
     * Derived in invalidateLayout. Both date-of-birth flags require an age-restricted order.
     * Signature is recorded for every order under ALWAYS, and only for age-restricted orders under
     * PROOF_OF_AGE.
     */
    private boolean mRecordSignature, mRecordDOBIdTypes, mRecordDOBForProofOfAge;
    /**
     * Set only by tapping the cash-accepted button and read by the visibility logic and by
     * onOrderDelivered.
     */
    private boolean mCashAccepted;

    /**
     * Cached by invalidateLayout so onOrderDelivered can read the minimum proof of age and ID
     * types; null before the first layout pass.
     */
    private DriverAppSettings mDriverAppSettings;

    OrderStatusLayoutStrategyDeliveryEnRoute(DriverOrderDetailsFragment frag, DriverOrder driverOrder) {
        super(frag, driverOrder);
    }

    @Override
        public void invalidateLayout() {
        super.invalidateLayout();
        // Cleared on every layout pass, so an earlier cash acceptance is forgotten and the cash
        // button shows again for an unpaid cash order.
        mCashAccepted = false;

        // Every delivered tap goes through the timing check before any delivery logic runs.
        mFrag.btnOrderDelivered.setOnClickListener(frag -> onOrderDeliveredWithEnRouteTimingCheck());
        // Multiplies the existing background drawable by a fixed color int instead of replacing
        // the drawable.
        mFrag.btnUnableToDeliver.getBackground().setColorFilter(-2205332, PorterDuff.Mode.MULTIPLY);
        mFrag.tvEstimatedTime.setVisibility(View.GONE);
        mFrag.tvDeliveredInfo.setVisibility(View.GONE);
        mFrag.tvUndeliveredNotes.setVisibility(View.GONE);

        mFrag.btnOrderDelivered.setVisibility(View.VISIBLE);
        mFrag.btnOrderDelivered.getBackground().setColorFilter(-13194385, PorterDuff.Mode.MULTIPLY);

        mDriverAppSettings = mFrag.getDriverAppSettings();
        RecordSignatureType recordSignatureConfig = mDriverAppSettings.getRecordSignature();
        boolean hasAgeRestriction = mDriverOrder.hasAgeRestriction();

        // Example: under PROOF_OF_AGE, an order without an age restriction records no signature;
        // under ALWAYS, it records one anyway.
        mRecordSignature = recordSignatureConfig == RecordSignatureType.ALWAYS
                || (recordSignatureConfig == RecordSignatureType.PROOF_OF_AGE && hasAgeRestriction);
        mRecordDOBIdTypes = mDriverAppSettings.recordDOBIdTypes() && hasAgeRestriction;
        mRecordDOBForProofOfAge = mDriverAppSettings.recordDOBForProofOfAge() && hasAgeRestriction;

        // Example: recordDOBIdTypes is on in settings but the order has no age restriction, so all
        // three flags are false and the plain workflow is used.
        mUseAgeProofWorkflow = mRecordSignature || mRecordDOBIdTypes || mRecordDOBForProofOfAge;

        // In the age-proof workflow no listener is attached, because the button stays hidden and
        // cash details go to the age-proof cache instead.
        if(!mUseAgeProofWorkflow){
            mFrag.btnCashAccepted.setOnClickListener(frag -> {
                mCashAccepted = true;
                invalidateCashAcceptedLayout();
            });
        }

        // In the age-proof workflow the tap only marks arrival; completion happens later in the
        // cache's fragment sequence.
        mFrag.btnOrderDelivered.setText(mUseAgeProofWorkflow ?
                R.string.driver_order_details_order_arrived :
                R.string.driver_order_details_order_delivered);

        mFrag.btnOrderNotes.setVisibility(View.VISIBLE);
        mFrag.btnOrderNotes.setOnClickListener(frag -> onOrderNotes());

        // Runs last so visibility uses the freshly computed workflow flag and the reset cash flag.
        invalidateCashAcceptedLayout();
    }

    @Override
    public void invalidateCashAcceptedLayout() {
        // The cash button is visible only for a cash payment in the plain workflow that has not
        // been accepted yet; in every other case the payment-type label is shown instead.
        // INVISIBLE keeps each view's space reserved in the layout.
        boolean shouldHide = mUseAgeProofWorkflow || !isCashPayment || mCashAccepted;
        mFrag.btnCashAccepted.setVisibility(shouldHide ? View.INVISIBLE : View.VISIBLE);
        mFrag.tvLabelPaymentType.setVisibility(shouldHide ? View.VISIBLE : View.INVISIBLE);
    }

    private void onOrderDeliveredWithEnRouteTimingCheck() {
        int orderId = mDriverOrder.id;

        // With no recorded en-route time, the check is skipped and delivery proceeds directly.
        DateTime enRouteTime = mFrag.driverOrdersCache.getEnRouteTime(orderId);
        if (enRouteTime != null){
            DateTime threshold = enRouteTime.plusMillis(EN_ROUTE_WARNING_THRESHOLD_MS);
            // Example: en route at 12:00:00 and tapped at 12:00:30, which is before the 12:01:00
            // threshold, so the warning shows unless it was already confirmed for this order.
            if (Util.getCurrentTime().isBefore(threshold) && !mFrag.driverOrdersCache.wasEnRouteWarningConfirmed(orderId)){
                // Confirmation is stored per order id, so later taps on the same order skip the
                // dialog; delivery then continues through onOrderDelivered.
                DriverEnRouteWarningDialog.getInstance(() -> {
                    mFrag.driverOrdersCache.confirmEnRouteWarning(orderId);
                    onOrderDelivered();
                }).show(mFrag.getActivity().getSupportFragmentManager(), "DriverEnRouteWarningDialog");
                // Returning here means delivery continues only through the dialog's confirm
                // callback.
                return;
            }
        }

        onOrderDelivered();
    }

    private void onOrderDelivered(){
        double totalCost = mDriverOrder.totalCost;
        double totalRefund = mDriverOrder.getTotalRefund();
        // Example: total 25.00 minus refund 5.00 gives 20.00 to collect; a refund above the total
        // gives a negative amount.
        double amountToCollect = totalCost - totalRefund;

        String amountToCollectText = PriceFormatter.format(amountToCollect);
        String cashToCollectBreakdown = getCashToCollectBreakdown(totalCost, totalRefund, amountToCollect);

        if (mUseAgeProofWorkflow){
            AgeProofCache ageProofCache = mFrag.getAgeProofCache();
            // Without a cache from the fragment, a tap in the age-proof workflow has no effect.
            if (ageProofCache != null){

                // The cache is cleared, filled with this order's amounts, flags and settings, and
                // only then asked to start its fragment sequence.
                ageProofCache.clear();
                ageProofCache.setData(
                        mFrag.getContext(),
                        mDriverOrder.id,
                        mDriverOrder.getMinAgeRestriction(),
                        mDriverAppSettings.getMinimumProofOfAge(),
                        mDriverOrder.isCollection(),
                        isCashPayment,
                        amountToCollect,
                        cashToCollectBreakdown,
                        mRecordDOBIdTypes,
                        mRecordDOBForProofOfAge,
                        mRecordSignature,
                        mDriverAppSettings.getDobIdTypes()
                );
                ageProofCache.startFragSequence();
            }
        } else if (isCashPayment && !mCashAccepted){
            // show user that they need to accept payment in cash in order to complete order
            String dialogHeader = mFrag.getString(R.string.driver_cash_accepted_error_header, amountToCollectText);
            String dialogContent = mFrag.getString(R.string.driver_cash_accepted_error_content);
            mFrag.showDialog(dialogHeader, dialogContent, null);
        } else {
            // Reached when payment is not cash, or when cash was accepted. The "processed" status
            // request is sent only from the positive button; Cancel leaves the order en route.
            mFrag.showInfoDialogWithTwoButtons(
                    R.string.driver_updating_order_to_delivered_warning_title,
                    R.string.driver_updating_order_to_delivered_warning_body,
                    "Delivered",
                    "Cancel",
                    new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            mFrag.sendUpdateOrderStatusRequest(mDriverOrder.id, "processed");
                        }
            });
        }
    }

    /**
     * A refund of zero or less counts as none, and the result is just the formatted amount.
     * Example: total 25, refund 5, collect 20 gives an original line, a refund line, a "---"
     * separator, then the required prefix followed by the formatted 20.
     */
    public String getCashToCollectBreakdown(double totalCost, double totalRefund, double amountToCollect){
        StringBuilder builder = new StringBuilder();

        boolean hasRefund = totalRefund > 0;

        if (hasRefund){
            builder.append(mFrag.getString(R.string.driver_app_cash_total_prefix_original));
            builder.append(": ");
            builder.append(PriceFormatter.format(totalCost));
            builder.append("\n");
            builder.append(mFrag.getString(R.string.driver_app_cash_total_prefix_refund));
            builder.append(": ");
            builder.append(PriceFormatter.format(totalRefund));
            builder.append("\n");
            builder.append("---");
            builder.append("\n");
            builder.append(mFrag.getString(R.string.driver_app_cash_total_prefix_required));
            builder.append(": ");
        }

        builder.append(PriceFormatter.format(amountToCollect));

        return builder.toString();
    }
}

/*
 * Lays out a collection order after the customer has arrived, and runs the handover.
 * invalidateLayout reads the driver app settings and the order's age restriction to decide whether
 * the handover needs age checks. The flags it sets are later read by onOrderHandover and
 * invalidateCashAcceptedLayout, so a layout pass must run before the button is tapped. With
 * checks, the handover fills AgeProofCache and starts its screen sequence. Without checks, a cash
 * order first needs the cash-accepted button, and then a confirmation dialog sends "processed".
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails;

import android.graphics.PorterDuff;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettings;
import com.garrevio.whitelabel.models.driverappsettings.RecordSignatureType;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

public class OrderStatusLayoutStrategyCollectionCustomerArrived extends OrderStatusLayoutStrategy {

    /**
     * The settings and flags are filled by invalidateLayout and stay at their defaults until it
     * runs.
     */
    private DriverAppSettings mDriverAppSettings;
    private boolean mUseAgeProofWorkflow, mCashAccepted, mRecordSignature, mRecordDOBIdTypes, mRecordDOBForProofOfAge;

    OrderStatusLayoutStrategyCollectionCustomerArrived(DriverOrderDetailsFragment frag, DriverOrder order) {
        super(frag, order);
    }

    @Override
    public void invalidateLayout() {
        super.invalidateLayout();

        // Cash acceptance is reset on every layout pass, so a relayout asks the driver to confirm
        // cash again.
        mCashAccepted = false;

        mFrag.btnOrderDelivered.setVisibility(View.VISIBLE);
        mFrag.btnOrderDelivered.getBackground().setColorFilter(0xFF36AB6F, PorterDuff.Mode.MULTIPLY);

        mFrag.btnOrderDelivered.setOnClickListener(v -> onOrderHandover());
        mFrag.btnOrderDelivered.setText(R.string.driver_order_details_order_collection_unable_to_complete_button);

        mFrag.btnUnableToDeliver.getBackground().setColorFilter(0xFFDE596C, PorterDuff.Mode.MULTIPLY);

        mDriverAppSettings = mFrag.getDriverAppSettings();
        RecordSignatureType recordSignatureType = mDriverAppSettings.getRecordSignature();
        boolean hasAgeRestriction = mDriverOrder.hasAgeRestriction();

        // A signature is needed if the setting is ALWAYS, or if it is PROOF_OF_AGE and the order
        // is age-restricted; for example, PROOF_OF_AGE with no restriction gives false.
        mRecordSignature = recordSignatureType == RecordSignatureType.ALWAYS || (recordSignatureType == RecordSignatureType.PROOF_OF_AGE && hasAgeRestriction);
        mRecordDOBIdTypes = mDriverAppSettings.recordDOBIdTypes() && hasAgeRestriction;
        mRecordDOBForProofOfAge = mDriverAppSettings.recordDOBForProofOfAge() && hasAgeRestriction;

        // Any one of the three checks switches to the age-proof screens instead of the cash button
        // and the direct dialog.
        mUseAgeProofWorkflow = mRecordSignature || mRecordDOBIdTypes || mRecordDOBForProofOfAge;
        // The cash button is wired only without age checks; tapping it sets mCashAccepted and
        // hides the button by running the visibility rule again.
        if (!mUseAgeProofWorkflow) mFrag.btnCashAccepted.setOnClickListener(v -> { mCashAccepted = true; invalidateCashAcceptedLayout(); });

        mFrag.btnOrderDelivered.setText(mUseAgeProofWorkflow ? R.string.driver_order_details_order_collection_handover_checks_button : R.string.driver_order_details_order_collection_handover_button);

        mFrag.btnOrderNotes.setVisibility(View.VISIBLE);
        mFrag.btnOrderNotes.setOnClickListener(v -> onOrderNotes());

        invalidateCashAcceptedLayout();
    }

    @Override
    public void invalidateCashAcceptedLayout() {
        // The cash button shows only for a cash order with no age checks that is not yet marked as
        // accepted; in every other case the payment label is shown instead.
        if (mUseAgeProofWorkflow || !isCashPayment || mCashAccepted) {
            mFrag.btnCashAccepted.setVisibility(View.INVISIBLE);
            mFrag.tvLabelPaymentType.setVisibility(View.VISIBLE);
        } else {
            mFrag.btnCashAccepted.setVisibility(View.VISIBLE);
            mFrag.tvLabelPaymentType.setVisibility(View.INVISIBLE);
        }
    }

    private void onOrderHandover() {
        double originalTotal = mDriverOrder.totalCost;
        double refund = mDriverOrder.getTotalRefund();
        // The amount to collect is the order total minus refunds; for example, 20.00 with a 5.00
        // refund gives 15.00.
        double total = originalTotal - refund;

        String totalStr = PriceFormatter.format(total);

        String totalBreakdownStr = getCashToCollectBreakdown(originalTotal, refund, total);

        if (mUseAgeProofWorkflow) {
            AgeProofCache ageProofCache = mFrag.getAgeProofCache();
            // If the fragment has no age-proof cache, the tap does nothing.
            if (ageProofCache != null) {
                // The cache is cleared before new data is set, so no fields from an earlier order
                // carry into this sequence.
                ageProofCache.clear();
                ageProofCache.setData(mFrag.getContext(), mDriverOrder.id, mDriverOrder.getMinAgeRestriction(), mDriverAppSettings.getMinimumProofOfAge(),
                        mDriverOrder.isCollection(), isCashPayment, total, totalBreakdownStr, mRecordDOBIdTypes, mRecordDOBForProofOfAge, mRecordSignature,
                        mDriverAppSettings.getDobIdTypes());
                ageProofCache.startFragSequence();
            }
        } else {
            // A cash order that the driver has not marked as paid gets an error dialog showing the
            // formatted amount, and no status is sent.
            if (isCashPayment && !mCashAccepted) {
                mFrag.showDialog(mFrag.getString(R.string.driver_cash_accepted_error_header, totalStr), mFrag.getString(R.string.driver_cash_accepted_error_content), null);
            } else {
                mFrag.showInfoDialogWithTwoButtons(R.string.driver_updating_order_to_collected_warning_title, R.string.driver_updating_order_to_collected_warning_body,
                        "Delivered", "Cancel",
                        new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                mFrag.sendUpdateOrderStatusRequest(mDriverOrder.id, "processed");
                            }
                        });
            }
        }
    }

    /**
     * With a refund, this builds a four-line text: the original total, the refund, a separator,
     * and the amount required. For example, 20.00, 5.00 and 15.00 produce all three amounts. With
     * a refund of zero or less, it returns only the new total.
     */
    public String getCashToCollectBreakdown(double originalTotal, double refund, double newTotal) {
        StringBuilder sb = new StringBuilder();

        if (refund > 0) {
            sb.append(mFrag.getString(R.string.driver_app_cash_total_prefix_original)).append(": ").append(PriceFormatter.format(originalTotal)).append("\n")
            .append(mFrag.getString(R.string.driver_app_cash_total_prefix_refund)).append(": ").append(PriceFormatter.format(refund)).append("\n")
            .append("---\n")
            .append(mFrag.getString(R.string.driver_app_cash_total_prefix_required)).append(": ").append(PriceFormatter.format(newTotal));
        } else {
            sb.append(PriceFormatter.format(newTotal));
        }

        return sb.toString();
    }
}

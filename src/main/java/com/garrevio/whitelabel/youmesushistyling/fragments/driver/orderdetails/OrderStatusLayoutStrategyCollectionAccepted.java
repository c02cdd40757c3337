/*
 * Lays out a collection order whose status is "accepted". The main button then asks the driver to
 * confirm that the customer has arrived. Only after the dialog's positive button is pressed does
 * it send the "customerArrived" status through the fragment.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails;

import android.graphics.PorterDuff;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

public class OrderStatusLayoutStrategyCollectionAccepted extends OrderStatusLayoutStrategy {
    OrderStatusLayoutStrategyCollectionAccepted(DriverOrderDetailsFragment frag, DriverOrder order) {
        super(frag, order);
    }

    @Override
    public void invalidateLayout() {
        super.invalidateLayout();

        // Multiplies a fixed colour into the button's existing background, keeping the drawable's
        // shape and states.
        mFrag.btnUnableToDeliver.getBackground().setColorFilter(0xFFDE596C, PorterDuff.Mode.MULTIPLY);
        mFrag.btnUnableToDeliver.setText(R.string.driver_order_details_order_collection_unable_to_complete_button);

        mFrag.tvEstimatedTime.setVisibility(View.GONE);
        mFrag.tvDeliveredInfo.setVisibility(View.GONE);
        mFrag.tvUndeliveredNotes.setVisibility(View.GONE);
        // The listener is set again on every layout pass, replacing whatever listener a previous
        // status had attached to this shared button.
        mFrag.btnOrderDelivered.setOnClickListener(v -> onConfirmCustomerHasArrived());
        mFrag.btnOrderDelivered.setVisibility(View.VISIBLE);
        mFrag.btnOrderDelivered.getBackground().setColorFilter(0xFF1BA2E5, PorterDuff.Mode.MULTIPLY);
        mFrag.btnOrderDelivered.setText(R.string.driver_order_details_order_collection_customer_arrived_button);
        mFrag.btnOrderNotes.setVisibility(View.VISIBLE);
        mFrag.btnOrderNotes.setOnClickListener(v -> onOrderNotes());

        invalidateCashAcceptedLayout();
    }

    private void onConfirmCustomerHasArrived() {
        // Nothing is sent on cancel; the status request goes out only from onPositive.
        mFrag.showInfoDialogWithTwoButtons(R.string.driver_order_details_order_collection_alert_title, R.string.driver_order_details_order_collection_alert_msg, R.string.driver_order_details_order_collection_alert_button, R.string.cancel, new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                mFrag.sendUpdateOrderStatusRequest(mDriverOrder.id, "customerArrived");
            }
        });
    }
}

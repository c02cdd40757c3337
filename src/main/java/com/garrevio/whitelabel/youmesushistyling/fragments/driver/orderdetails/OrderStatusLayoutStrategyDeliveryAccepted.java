/*
 * Lays out a delivery order in the "accepted" state. It hides the time, delivery-info and notes
 * views, shows the main button with the en-route text, and keeps the order-notes button active.
 * Tapping the main button sends a status change to the fragment at once, with no confirmation
 * dialog.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails;

import android.graphics.PorterDuff;
import android.view.View;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

public class OrderStatusLayoutStrategyDeliveryAccepted extends OrderStatusLayoutStrategy {
    OrderStatusLayoutStrategyDeliveryAccepted(DriverOrderDetailsFragment frag, DriverOrder order) {
        super(frag, order);
    }

    @Override
    public void invalidateLayout() {
        super.invalidateLayout();

        // The listener is attached before the button is styled; the order does not matter, since
        // nothing runs until the button is tapped.
        mFrag.btnOrderDelivered.setOnClickListener(v -> onOrderDelivered());

        mFrag.btnUnableToDeliver.getBackground().setColorFilter(0xFFDE596C, PorterDuff.Mode.MULTIPLY);

        mFrag.tvEstimatedTime.setVisibility(View.GONE);
        mFrag.tvDeliveredInfo.setVisibility(View.GONE);
        mFrag.tvUndeliveredNotes.setVisibility(View.GONE);
        mFrag.btnOrderDelivered.setVisibility(View.VISIBLE);
        mFrag.btnOrderDelivered.getBackground().setColorFilter(0xFF1BA2E5, PorterDuff.Mode.MULTIPLY);
        mFrag.btnOrderDelivered.setText(R.string.driver_order_details_order_en_route);

        mFrag.btnOrderNotes.setVisibility(View.VISIBLE);
        mFrag.btnOrderNotes.setOnClickListener(v -> onOrderNotes());

        invalidateCashAcceptedLayout();
    }

    private void onOrderDelivered() {
        // The new status and the order id go to the fragment, which makes the request; this class
        // does not wait for or handle its result.
        mFrag.sendUpdateOrderStatusRequest(mDriverOrder.id, "enroute");
    }
}

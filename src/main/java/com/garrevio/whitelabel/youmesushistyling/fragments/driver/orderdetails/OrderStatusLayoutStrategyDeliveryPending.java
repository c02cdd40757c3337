/*
 * Lays out an order that is still pending. After the shared base setup it hides the delivered and
 * notes buttons, so the driver cannot act on the order yet, then refreshes the cash-accepted
 * views.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails;

import android.view.View;

import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

/**
 * For orders with delivery status "Pending"
 */
public class OrderStatusLayoutStrategyDeliveryPending extends OrderStatusLayoutStrategy {
    OrderStatusLayoutStrategyDeliveryPending(DriverOrderDetailsFragment frag, DriverOrder driverOrder) {
        super(frag, driverOrder);
    }

    @Override
    public void invalidateLayout() {
        super.invalidateLayout();

        mFrag.btnOrderDelivered.setVisibility(View.GONE);
        mFrag.btnOrderNotes.setVisibility(View.GONE);

        invalidateCashAcceptedLayout();
    }
}

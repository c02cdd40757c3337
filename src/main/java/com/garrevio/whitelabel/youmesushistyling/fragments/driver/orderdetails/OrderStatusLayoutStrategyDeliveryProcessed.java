/*
 * Lays out an order that has already been delivered or collected. It hides the action buttons,
 * shows the estimated time, and shows a completion time in green. When the order has an update not
 * yet sent to the server, the completion time is the capture time of that update with a
 * pending-server suffix; otherwise it is the processed end time. The notes button stays available.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

/**
 * For orders with delivery status "Processed"
 *
 */
public class OrderStatusLayoutStrategyDeliveryProcessed extends OrderStatusLayoutStrategy{
    OrderStatusLayoutStrategyDeliveryProcessed(DriverOrderDetailsFragment frag, DriverOrder driverOrder) {
        super(frag, driverOrder);
    }

    @Override
    public void invalidateLayout() {
        super.invalidateLayout();

        mFrag.btnCashAccepted.setVisibility(View.INVISIBLE);
        mFrag.btnOrderDelivered.setVisibility(View.GONE);
        mFrag.btnUnableToDeliver.setVisibility(View.GONE);

        // holds pretty date string, null if fails
        String jsonHour = mDatePresenter.getJsonHour(mDriverOrder.estimatedDeliveryTime);
        String estimatedTimePrefix = mFrag.getString(R.string.driver_order_details_order_estimated_time_prefix);
        // Example: the prefix followed by ": " and the hour, or the bare prefix when no hour
        // string could be made.
        String estimatedTimeString = estimatedTimePrefix + (jsonHour != null ? ": " + jsonHour : "");
        mFrag.tvEstimatedTime.setText(estimatedTimeString);

        // Collection orders get the "collected" wording, other orders get "delivered".
        String deliveredOrderTimePrefix = mDriverOrder.isCollection() ?
                mFrag.getString(R.string.driver_order_details_order_collected_time_prefix) :
                mFrag.getString(R.string.driver_order_details_order_delivered_time_prefix);

        // append unsent update info if applicable
        String suffix = mFrag.getString(R.string.driver_order_details_order_delivered_pending_server_update_suffix);
        // An unsent update takes priority over processedEndTime. If neither applies, the view
        // shows only the bare prefix with no time.
        if (mDriverOrder.isUnsentOrderUpdate()){
            StringBuilder deliveredOrderTimeBuilder = new StringBuilder();
            deliveredOrderTimeBuilder.append(deliveredOrderTimePrefix);
            deliveredOrderTimeBuilder.append(": ");
            deliveredOrderTimeBuilder.append(mDatePresenter.getJsonHour(mDriverOrder.getUnsentOrderUpdateCaptureTimestamp()));
            deliveredOrderTimeBuilder.append(" (");
            deliveredOrderTimeBuilder.append(suffix);
            deliveredOrderTimeBuilder.append(")");
            // The variable is reused to hold the full line, not just the prefix.
            deliveredOrderTimePrefix = deliveredOrderTimeBuilder.toString();
        } else if (mDriverOrder.processedEndTime != null){
            StringBuilder deliveredOrderTimeBuilder = new StringBuilder();
            deliveredOrderTimeBuilder.append(deliveredOrderTimePrefix);
            deliveredOrderTimeBuilder.append(": ");
            deliveredOrderTimeBuilder.append(mDatePresenter.getJsonHour(mDriverOrder.processedEndTime));
            deliveredOrderTimePrefix = deliveredOrderTimeBuilder.toString();
        }

        mFrag.tvDeliveredInfo.setText(deliveredOrderTimePrefix);

        mFrag.tvEstimatedTime.setTextColor(ContextCompat.getColor(mFrag.getContext(),R.color.green));
        mFrag.tvDeliveredInfo.setTextColor(ContextCompat.getColor(mFrag.getContext(), R.color.green));

        mFrag.btnOrderDelivered.setVisibility(View.GONE);
        // Notes remain viewable and editable after completion, unlike the delivery actions.
        mFrag.btnOrderNotes.setVisibility(View.VISIBLE);
        mFrag.btnOrderNotes.setOnClickListener(frag -> onOrderNotes());

        invalidateCashAcceptedLayout();
    }

    @Override
    public boolean supportsAutoOnBackPressed() {
        return true;
    }
}

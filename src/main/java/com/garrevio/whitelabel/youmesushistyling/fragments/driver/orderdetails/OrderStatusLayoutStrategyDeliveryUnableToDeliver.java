/*
 * Lays out an order the driver could not complete. It hides the action buttons, then shows the
 * processed end time, the reason and any notes in red. The reason text is looked up by key in
 * DriverUtils' collect or deliver issue list, with a fixed fallback when no key matches. Each
 * optional view is hidden when its order field is null.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverUtils;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

import java.util.List;

/**
 * For orders with delivery status "Unable to Deliver"
 *
 */
public class OrderStatusLayoutStrategyDeliveryUnableToDeliver extends OrderStatusLayoutStrategy {
        OrderStatusLayoutStrategyDeliveryUnableToDeliver(DriverOrderDetailsFragment frag, DriverOrder driverOrder) {
            super(frag, driverOrder);
        }

        @Override
        public void invalidateLayout() {
            super.invalidateLayout();
            mFrag.btnCashAccepted.setVisibility(View.INVISIBLE);
            mFrag.btnOrderDelivered.setVisibility(View.GONE);
            mFrag.btnUnableToDeliver.setVisibility(View.GONE);

            // When there is no end time, the fallback text is set without changing the color, so
            // the view keeps whatever color it already had.
            if (mDriverOrder.processedEndTime != null){
                String time = mDatePresenter.getJsonHour(mDriverOrder.processedEndTime);
                mFrag.tvEstimatedTime.setText(time);
                mFrag.tvEstimatedTime.setTextColor(ContextCompat.getColor(mFrag.getContext(), R.color.red));
            } else {
                mFrag.tvEstimatedTime.setText("Time N/A");
            }

            if (mDriverOrder.undeliveredType != null){
                mFrag.tvDeliveredInfo.setVisibility(View.VISIBLE);

                // Collection orders use the collect list and deliveries use the deliver list, so
                // the same key can map to different wording.
                List<DriverUtils.OrderCompletionIssue> entries = mDriverOrder.isCollection() ?
                        DriverUtils.unableToCollectEntries : DriverUtils.unableToDeliverEntries;

                // Stays as the display text when no entry key equals the order's undelivered type.
                String value = "Delivered info not available";

                // find the display text for the undelivered type
                for (DriverUtils.OrderCompletionIssue entry : entries){
                    // The first matching entry wins.
                    if (entry.key.equals(mDriverOrder.undeliveredType)){
                        value = entry.value;
                        break;
                    }
                }

                mFrag.tvDeliveredInfo.setText(value);
                mFrag.tvDeliveredInfo.setTextColor(ContextCompat.getColor(mFrag.getContext(), R.color.red));
            } else {
                mFrag.tvDeliveredInfo.setVisibility(View.GONE);
            }

            // Only a null check is made, so an empty notes string still makes the view visible,
            // showing no text.
            if (mDriverOrder.undeliveredNotes != null){
                mFrag.tvUndeliveredNotes.setVisibility(View.VISIBLE);
                mFrag.tvUndeliveredNotes.setText(mDriverOrder.undeliveredNotes);
                mFrag.tvUndeliveredNotes.setTextColor(ContextCompat.getColor(mFrag.getContext(), R.color.red));
            } else {
                mFrag.tvUndeliveredNotes.setVisibility(View.GONE);
            }

            mFrag.btnOrderDelivered.setVisibility(View.GONE);
            mFrag.btnOrderNotes.setVisibility(View.VISIBLE);
            mFrag.btnOrderNotes.setOnClickListener(frag -> onOrderNotes());

            invalidateCashAcceptedLayout();
        }
}

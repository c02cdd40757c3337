/*
 * Lays out a collection order that could not be handed over, as read-only information. It hides
 * the action and cash buttons. It shows the end time of processing, the reason and the driver's
 * notes, each in red, and falls back to fixed text or hides a view when a field is null. Only the
 * order-notes button stays active.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverUtils;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

import java.util.List;

public class OrderStatusLayoutStrategyCollectionUnableToHandover extends OrderStatusLayoutStrategy {
    OrderStatusLayoutStrategyCollectionUnableToHandover(DriverOrderDetailsFragment frag, DriverOrder order) {
        super(frag, order);
    }

    @Override
    public void invalidateLayout() {
        super.invalidateLayout();

        mFrag.btnCashAccepted.setVisibility(View.INVISIBLE);

        mFrag.btnOrderDelivered.setVisibility(View.GONE);
        mFrag.btnUnableToDeliver.setVisibility(View.GONE);

        if (mDriverOrder.processedEndTime != null) {
            // The end time of processing is formatted as an hour and shown in red; without it, a
            // fixed "Time N/A" text is shown in the default colour.
            mFrag.tvEstimatedTime.setText(mDatePresenter.getJsonHour(mDriverOrder.processedEndTime));
            mFrag.tvEstimatedTime.setTextColor(ContextCompat.getColor(mFrag.getContext(), R.color.red));
        } else {
            mFrag.tvEstimatedTime.setText("Time N/A");
        }

        if (mDriverOrder.undeliveredType != null) {
            mFrag.tvDeliveredInfo.setVisibility(View.VISIBLE);

            // This fallback text stays when no entry's key matches the stored reason code.
            String undeliveredInfo = "Collection info not available";

            // The reason list is chosen by order type, so a collection code is looked up only
            // among the collection entries.
            List<DriverUtils.OrderCompletionIssue> list =  mDriverOrder.isCollection()  ? DriverUtils.unableToCollectEntries : DriverUtils.unableToDeliverEntries;

            // Stops at the first entry whose key equals the stored code, so if keys repeat, the
            // earlier entry wins.
            for (DriverUtils.OrderCompletionIssue order : list) {
                if (order.key.equals(mDriverOrder.undeliveredType)) {
                    undeliveredInfo = order.value;
                    break;
                }
            }

            mFrag.tvDeliveredInfo.setText(undeliveredInfo);
            mFrag.tvDeliveredInfo.setTextColor(ContextCompat.getColor(mFrag.getContext(), R.color.red));
        } else {
            mFrag.tvDeliveredInfo.setVisibility(View.GONE);
        }

        if (mDriverOrder.undeliveredNotes != null) {
            mFrag.tvUndeliveredNotes.setVisibility(View.VISIBLE);
            mFrag.tvUndeliveredNotes.setText(mDriverOrder.undeliveredNotes);
            mFrag.tvUndeliveredNotes.setTextColor(ContextCompat.getColor(mFrag.getContext(), R.color.red));
        } else {
            mFrag.tvUndeliveredNotes.setVisibility(View.GONE);
        }

        mFrag.btnOrderDelivered.setVisibility(View.GONE);

        mFrag.btnOrderNotes.setVisibility(View.VISIBLE);
        mFrag.btnOrderNotes.setOnClickListener(v -> onOrderNotes());

        // The base rule hides the cash button again, matching what was set above.
        invalidateCashAcceptedLayout();
    }
}

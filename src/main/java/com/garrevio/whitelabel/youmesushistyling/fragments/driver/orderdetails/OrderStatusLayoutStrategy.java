/*
 * Chooses and runs the screen layout for one driver order based on whether it is a collection and
 * on its status string. getStrategyInstance maps that pair to a subclass, and the fragment then
 * calls invalidateLayout on it to set buttons, labels and click listeners on the fragment's views.
 * Subclasses call super.invalidateLayout first, set their own views, then call
 * invalidateCashAcceptedLayout last. The payment-type flag is computed once in the constructor and
 * read by every later step.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails;

import android.view.View;

import com.garrevio.whitelabel.DatePresenter;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesFragment;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

public class OrderStatusLayoutStrategy {

    DriverOrderDetailsFragment mFrag;

    DatePresenter mDatePresenter = DatePresenter.getInstance();

    DriverOrder mDriverOrder;
    //True if paymentType == cash
    boolean isCashPayment;

    /**
     * Returns null for a null order, a null status or any status not listed below, so the caller
     * must handle a missing strategy.
     */
    static OrderStatusLayoutStrategy getStrategyInstance(DriverOrderDetailsFragment frag, DriverOrder order) {

        if (order != null) {

            if (order.status != null) {
                // Collections and deliveries accept different status sets, and "accepted" maps to
                // a different class on each side.
                if (order.isCollection()) {
                    //Collections

                    switch (order.status) {
                        case "accepted":
                            return new OrderStatusLayoutStrategyCollectionAccepted(frag, order);
                        case "customerArrived":
                            return new OrderStatusLayoutStrategyCollectionCustomerArrived(frag, order);
                        case "processed":
                            // A processed collection is shown with the same layout class as a
                            // processed delivery.
                            return new OrderStatusLayoutStrategyDeliveryProcessed(frag, order);
                        case "unableToHandover":
                            return new OrderStatusLayoutStrategyCollectionUnableToHandover(frag, order);
                        default:
                            return null;
                    }
                } else {

                    //Normal orders
                    switch (order.status) {
                        case "accepted":
                            return new OrderStatusLayoutStrategyDeliveryAccepted(frag, order);
                        case "processed":
                            return new OrderStatusLayoutStrategyDeliveryProcessed(frag, order);
                        case "enRoute":
                            return new OrderStatusLayoutStrategyDeliveryEnRoute(frag, order);
                        case "pending":
                            return new OrderStatusLayoutStrategyDeliveryPending(frag, order);
                        case "unableToDeliver":
                            return new OrderStatusLayoutStrategyDeliveryUnableToDeliver(frag, order);
                        default:
                            return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The order and its paymentType must be non-null here, because equals is called on paymentType
     * without a check; any value other than "cash" counts as prepaid.
     */
    OrderStatusLayoutStrategy(DriverOrderDetailsFragment frag, DriverOrder order) {
        mFrag = frag;
        mDriverOrder = order;
        this.isCashPayment = mDriverOrder.paymentType.equals("cash");
    }

    public void invalidateLayout() {
        // Shows the cash or prepaid label text; visibility of this label is left to
        // invalidateCashAcceptedLayout.
        mFrag.tvLabelPaymentType.setText(isCashPayment ? R.string.driver_order_details_payment_label_cash : R.string.driver_order_details_payment_label_prepaid);
    }

    /**
     * The default hides the cash-accepted button and shows the payment label; the customer-arrived
     * layout overrides this with its own rule.
     */
    public void invalidateCashAcceptedLayout() {
        mFrag.btnCashAccepted.setVisibility(View.INVISIBLE);
        mFrag.tvLabelPaymentType.setVisibility(View.VISIBLE);
    }

    void onOrderNotes() {
        // Clears the notes cache before opening the notes screen, so that screen starts without
        // notes left over from a previously viewed order.
        mFrag.getDriverOrderNotesCache().clear();
        mFrag.performUiEvent(DriverOrderNotesFragment.class, DriverOrderNotesFragment.prepareBundle(mFrag.getTabIndex(), mDriverOrder.id));
    }

    /**
     * Default is false; subclasses may override it to allow automatic back navigation.
     */
    public boolean supportsAutoOnBackPressed() {
        return false;
    }
}

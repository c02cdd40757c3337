package com.garrevio.whitelabel.fragments.basket;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreSubscription.CycleType;

/**
 * How the basket screen lists its lines and shows the subscription header and cycle picker. The
 * base behaviour is the subscription one; BasketListStrategyStandard hides both.
 */
abstract class BasketListStrategy {

    protected final Basket basket;
    protected final BasketController controller;
    private final StyleConstants styleConstants;

    BasketListStrategy(Basket basket, BasketController controller, StyleConstants styleConstants) {
        this.basket = basket;
        this.controller = controller;
        this.styleConstants = styleConstants;
    }

    abstract RecyclerView.Adapter<?> getAdapter();

    abstract void updateBasketItems();

    /**
     * Shown to a logged-in member whose basket is their subscription, labelled with its cycle. The
     * discard button appears only while there are unsaved changes.
     */
    void updateSubscriptionHeader(boolean loggedIn, boolean hasSubscription, boolean unsavedSubscriptionUpdate,
                                  View headerRoot, TextView headerLabel, View discardChanges) {
        boolean show = loggedIn && hasSubscription;
        headerRoot.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) return;
        headerLabel.setTextColor(styleConstants.COLOR_BASE_DARK.get());
        headerLabel.setText(basket.subscriptionType != null
                ? CycleType.getLabel(headerLabel.getContext(), basket.subscriptionType) : "");
        discardChanges.setVisibility(unsavedSubscriptionUpdate ? View.VISIBLE : View.GONE);
    }

    /**
     * One button per cycle the store offers, the basket's cycle selected. Hidden when the store
     * offers none of them.
     */
    void updateSubscriptionCyclePicker(Store store, StoreHelper storeHelper, Basket basket, View pickerLayout,
                                       View btnWeekly, View btnFortnightly, View btnMonthly) {
        boolean anyCycle = false;
        anyCycle |= showCycleButton(store, storeHelper, basket, btnWeekly, CycleType.WEEKLY);
        anyCycle |= showCycleButton(store, storeHelper, basket, btnFortnightly, CycleType.FORTNIGHTLY);
        anyCycle |= showCycleButton(store, storeHelper, basket, btnMonthly, CycleType.MONTHLY);
        pickerLayout.setVisibility(anyCycle ? View.VISIBLE : View.GONE);
    }

    private static boolean showCycleButton(Store store, StoreHelper storeHelper, Basket basket, View button, CycleType type) {
        boolean offered = store != null && storeHelper.hasCycleType(store, type);
        button.setVisibility(offered ? View.VISIBLE : View.GONE);
        button.setSelected(basket.subscriptionType == type);
        return offered;
    }
}

/*
 * Shows a plain basket, with its lines and no subscription views. The list comes from a
 * BasketAdapter built over the same basket and controller. A refresh hands the work to that
 * adapter. The subscription header and the cycle picker are hidden whatever state is passed in.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.Store;

/**
 * A plain basket: its lines, each followed by the discounts it missed; no subscription views.
 */
final class BasketListStrategyStandard extends BasketListStrategy {

    /**
     * Built once in the constructor, so getAdapter returns the same instance each time and
     * updateBasketItems refreshes the list already attached.
     */
    private final BasketAdapter adapter;

    BasketListStrategyStandard(Context context, Basket basket, BasketController controller) {
        // Passes null for the third argument, where the subscription strategies pass their
        // StyleConstants.
        super(basket, controller, null);
        adapter = new BasketAdapter(context, basket, controller);
    }

    @Override
    RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    @Override
    void updateBasketItems() {
        adapter.update();
    }

    @Override
    void updateSubscriptionHeader(boolean loggedIn, boolean hasSubscription, boolean unsavedSubscriptionUpdate,
                                  View headerRoot, TextView headerLabel, View discardChanges) {
        // Hides the header whatever the login and subscription flags are, so no caller has to
        // check the basket type first.
        headerRoot.setVisibility(View.GONE);
    }

    @Override
    void updateSubscriptionCyclePicker(Store store, StoreHelper storeHelper, Basket basket, View pickerLayout,
                                       View btnWeekly, View btnFortnightly, View btnMonthly) {
        // Hides the cycle picker in every case, without reading the store, helper or basket.
        pickerLayout.setVisibility(View.GONE);
    }
}

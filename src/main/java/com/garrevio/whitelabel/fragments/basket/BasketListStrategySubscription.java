package com.garrevio.whitelabel.fragments.basket;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.basket.Basket;

/**
 * A weekly, fortnightly or monthly subscription basket: the lines as in a plain basket, plus the
 * subscription header and cycle picker.
 */
final class BasketListStrategySubscription extends BasketListStrategy {

    private final BasketAdapter adapter;

    BasketListStrategySubscription(Context context, Basket basket, BasketController controller, StyleConstants styleConstants) {
        super(basket, controller, styleConstants);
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
}

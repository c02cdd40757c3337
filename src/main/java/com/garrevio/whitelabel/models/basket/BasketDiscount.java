package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;

/**
 * A discount applied to the basket, by name and amount.
 */
public final class BasketDiscount {
    public final String discountName;
    public final double discountAmount;

    BasketDiscount(JBasket.JBasketDiscount discount) {
        this.discountName = discount.discountName;
        this.discountAmount = discount.discountAmount;
    }
}

/*
 * Holds a discount's id, name and related basket line ids as read from parsed basket data, keeping
 * the line id array as given.
 */
package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;

public final class BasketMissedDiscount implements BasketItemDisplayable {
    public final int id;
    public final String name;
    public final Integer[] lineIds;

    BasketMissedDiscount(JBasket.JBasketMissedDiscount jdiscount) {
        id = jdiscount.id;
        name = jdiscount.name;
        lineIds = jdiscount.lineIds;
    }
}

/*
 * Holds one tax entry of the basket, its name, percent and total, copied as read from parsed
 * basket data.
 */
package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;

public final class BasketTax {
    public final String name;
    public final double percent;
    public final double total;

    BasketTax(JBasket.JTax jTax) {
        this.name = jTax.name;
        this.percent = jTax.percent;
        this.total = jTax.total;
    }
}

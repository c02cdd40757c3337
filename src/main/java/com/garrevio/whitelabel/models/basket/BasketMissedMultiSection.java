/*
 * Holds a section's id and name read from parsed basket data; BasketMissedMultiSectionDiscount
 * builds these from its parsed sections.
 */
package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;

public final class BasketMissedMultiSection implements BasketItemDisplayable {
    public final int id;
    public final String name;

    BasketMissedMultiSection(JBasket.JBasketMissedMultiSection jMissedSection) {
        this.id = jMissedSection.id;
        this.name = jMissedSection.name;
    }
}

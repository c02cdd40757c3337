/*
 * Holds a multi-section discount's id, name and line ids from parsed basket data, and wraps each
 * parsed missed section in a BasketMissedMultiSection, keeping their order.
 */
package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;

public final class BasketMissedMultiSectionDiscount implements BasketItemDisplayable {
    public final int id;
    public final String name;
    public final Integer[] lineIds;
    public final BasketMissedMultiSection[] missedSections;

    BasketMissedMultiSectionDiscount(JBasket.JBasketMissedMultiSectionDiscount jdiscount) {
        this.id = jdiscount.id;
        this.name = jdiscount.name;
        this.lineIds = jdiscount.lineIds;
        // A missing or empty section list becomes null, not an empty array, so readers must check
        // for null before iterating.
        if (jdiscount.missedSections != null && jdiscount.missedSections.length > 0) {
            final BasketMissedMultiSection[] sections = new BasketMissedMultiSection[jdiscount.missedSections.length];
            for (int i = 0; i < jdiscount.missedSections.length; i += 1) {
                sections[i] = new BasketMissedMultiSection(jdiscount.missedSections[i]);
            }
            this.missedSections = sections;
        } else {
            this.missedSections = null;
        }
    }
}

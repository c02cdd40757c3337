package com.garrevio.whitelabel.models.basket;

/**
 * A row of the basket list: an item, or a missed discount or multi-section prompt.
 */
public interface BasketItemDisplayable {
}

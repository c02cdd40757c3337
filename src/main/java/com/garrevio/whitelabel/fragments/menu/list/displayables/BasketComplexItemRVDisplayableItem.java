/*
 * Pairs a basket line with its menu Item for the complex basket row, so the holder can show the
 * line's price and quantity next to the item's description.
 */
package com.garrevio.whitelabel.fragments.menu.list.displayables;

import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.categories.Item;

public class BasketComplexItemRVDisplayableItem implements RVDisplayableItem {

    private final BasketItem basketItem;
    private final Item item;

    public BasketComplexItemRVDisplayableItem(BasketItem basketItem, Item item) {
        this.basketItem = basketItem;
        this.item = item;
    }

    public BasketItem getBasketItem() {
        return basketItem;
    }

    public Item getItem() {
        return item;
    }

    @Override
    public int getId() {
        return basketItem.lineId;
    }
}

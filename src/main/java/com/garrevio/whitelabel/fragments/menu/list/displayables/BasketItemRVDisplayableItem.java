/*
 * Pairs a basket line with its menu Item for the simple basket row, which shows quantity and
 * price.
 */
package com.garrevio.whitelabel.fragments.menu.list.displayables;

import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.categories.Item;

public class BasketItemRVDisplayableItem implements RVDisplayableItem {

    private final BasketItem basketItem;
    private final Item item;

    public BasketItemRVDisplayableItem(BasketItem basketItem, Item item) {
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

/*
 * Wraps a menu Item as a list row, using the item's itemId as the row id.
 */
package com.garrevio.whitelabel.fragments.menu.list.displayables;

import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;
import com.garrevio.whitelabel.models.categories.Item;

public class ListItemRVDisplayableItem implements RVDisplayableItem {

    private final Item item;

    public ListItemRVDisplayableItem(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    @Override
    public int getId() {
        return item.itemId;
    }

}

/*
 * Wraps a menu Item for a RecyclerView list and reports the item's itemId as the row id, so two
 * wrappers of the same item share an id.
 */
package com.garrevio.whitelabel.fragments.menu.grid.displayables;

import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;
import com.garrevio.whitelabel.models.categories.Item;

public class GridItemRVDisplayableItem implements RVDisplayableItem {

    private final Item item;

    public GridItemRVDisplayableItem(Item item) {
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

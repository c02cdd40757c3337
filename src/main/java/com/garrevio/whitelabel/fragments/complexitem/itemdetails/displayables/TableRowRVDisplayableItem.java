/*
 * Carries one table row from the adapter to TableRowVH, which shows each of its columns as a
 * separate text cell. A table element becomes one of these per row.
 */
package com.garrevio.whitelabel.fragments.complexitem.itemdetails.displayables;

import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;
import com.garrevio.whitelabel.models.categories.itemdetails.ItemDetailRow;

public class TableRowRVDisplayableItem implements RVDisplayableItem {

    private final ItemDetailRow itemDetailRow;

    public TableRowRVDisplayableItem(ItemDetailRow itemDetailRow) {
        this.itemDetailRow = itemDetailRow;
    }

    public ItemDetailRow getItemDetailRow() {
        return itemDetailRow;
    }

    @Override
    public int getId() {
        return 0;
    }
}

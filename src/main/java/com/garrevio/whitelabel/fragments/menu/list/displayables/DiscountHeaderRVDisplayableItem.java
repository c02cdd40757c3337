/*
 * Wraps a DiscountHeader as a recycler row, exposing the header model for binding and its id as
 * the row id.
 */
package com.garrevio.whitelabel.fragments.menu.list.displayables;

import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;
import com.garrevio.whitelabel.models.categories.DiscountHeader;

public class DiscountHeaderRVDisplayableItem implements RVDisplayableItem {

    private final DiscountHeader discountHeader;

    public DiscountHeaderRVDisplayableItem(DiscountHeader discountHeader) {
        this.discountHeader = discountHeader;
    }

    public DiscountHeader getDiscountHeader() {
        return discountHeader;
    }

    @Override
    public int getId() {
        return discountHeader.id;
    }

}

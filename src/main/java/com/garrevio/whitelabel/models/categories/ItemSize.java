/*
 * Immutable model of one size of an item, copying its id, name, price and default flag from the
 * parsed JSON; only code in this package can construct it.
 */
package com.garrevio.whitelabel.models.categories;

import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;

public final class ItemSize
{
    public final int sizeId;
    public final String name;
    public final double price;
    public final boolean isDefault;

    ItemSize(final UCGetCategoriesAndItems.JItemSize jSize)
    {
        this.sizeId = jSize.id;
        this.name = jSize.name;
        this.price = jSize.price;
        this.isDefault = jSize.isDefault;
    }
}

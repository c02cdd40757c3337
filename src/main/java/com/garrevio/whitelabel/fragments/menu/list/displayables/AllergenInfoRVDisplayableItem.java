/*
 * Wraps an AllergenInfo as a recycler row so an adapter can hand it to the allergen holder.
 */
package com.garrevio.whitelabel.fragments.menu.list.displayables;

import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;
import com.garrevio.whitelabel.models.AllergenInfo;

public class AllergenInfoRVDisplayableItem implements RVDisplayableItem {
    private final AllergenInfo allergenInfo;

    public AllergenInfoRVDisplayableItem(AllergenInfo allergenInfo) {
        this.allergenInfo = allergenInfo;
    }

    public AllergenInfo getAllergenInfo() {
        return allergenInfo;
    }

    @Override
    public int getId() {
        return 12;
    }
}

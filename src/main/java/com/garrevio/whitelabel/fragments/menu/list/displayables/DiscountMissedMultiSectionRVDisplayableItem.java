/*
 * Wraps a BasketMissedMultiSection as a recycler row so an adapter can render it, keyed by the
 * section's own id.
 */
package com.garrevio.whitelabel.fragments.menu.list.displayables;

import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;
import com.garrevio.whitelabel.models.basket.BasketMissedMultiSection;

public class DiscountMissedMultiSectionRVDisplayableItem implements RVDisplayableItem {

    private final BasketMissedMultiSection basketMissedMultiSection;

    public DiscountMissedMultiSectionRVDisplayableItem(BasketMissedMultiSection basketMissedMultiSection) {
        this.basketMissedMultiSection = basketMissedMultiSection;
    }

    /**
     * Gives the holder access to the wrapped section model while binding.
     */
    public BasketMissedMultiSection getBasketMissedMultiSection() {
        return basketMissedMultiSection;
    }

    @Override
    public int getId() {
        return basketMissedMultiSection.id;
    }

}

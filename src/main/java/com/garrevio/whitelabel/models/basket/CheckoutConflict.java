package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;

import java.util.Arrays;
import java.util.List;

/**
 * A reason the basket cannot be checked out as it is, and the basket lines it concerns (null when
 * it names none).
 */
public final class CheckoutConflict {
    public final String message;
    public final List<Integer> lineIds;

    CheckoutConflict(JBasket.JCheckoutConflict conflict) {
        this.message = conflict.message;
        this.lineIds = conflict.lineIds != null ? Arrays.asList(conflict.lineIds) : null;
    }
}

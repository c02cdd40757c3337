/*
 * Holds one stored Square card copied from the server's JSquareCard, with snake_case fields
 * renamed; unlike RealexCard its id is a string and there is no separate card reference.
 */
package com.garrevio.whitelabel.models.payments;

import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;

/**
 * A card the member stored with Square.
 */
public final class SquareCard {
    public final String id;
    public final String brand;
    public final String lastDigits;
    public final String expiryDate;

    public SquareCard(UCGetSquareCards.JSquareCard jCard) {
        this.id = jCard.id;
        this.brand = jCard.brand;
        this.lastDigits = jCard.last_digits;
        this.expiryDate = jCard.expiry_date;
    }
}

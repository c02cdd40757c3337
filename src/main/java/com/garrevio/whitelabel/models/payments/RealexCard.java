/*
 * Holds one stored Realex card copied field by field from the server's JRealexCard, with the
 * snake_case fields renamed to camelCase; the numeric id and the cardRef string are kept
 * separately.
 */
package com.garrevio.whitelabel.models.payments;

import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;

/**
 * A card the member stored with Realex for a store.
 */
public final class RealexCard {
    public final int id;
    public final String cardRef;
    public final String brand;
    public final String lastDigits;
    public final String expiryDate;

    public RealexCard(UCGetRealexCards.JRealexCard jCard) {
        this.id = jCard.id;
        this.cardRef = jCard.card_ref;
        this.brand = jCard.brand;
        this.lastDigits = jCard.last_digits;
        this.expiryDate = jCard.expiry_date;
    }
}

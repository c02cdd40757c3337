package com.garrevio.whitelabel.models.payments;

import android.os.Parcelable;

/**
 * A stored payment card as the card lists show it.
 */
public interface DisplayableCard extends Parcelable {
    String getBrand();

    String getLast4();

    int getExpMonth();

    int getExpYear();

    /**
     * True when this card is the one with the given source id.
     */
    boolean isSelected(String cardSourceId);

    String getCardSourceId();
}

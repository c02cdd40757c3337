/*
 * Immutable value for one refund option: label text, a boxed label colour that may be null, and
 * the refund state it selects. RefundOptionsRVAdapter binds one to each row and passes its state,
 * which may be null, to its controller on tap.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

import com.garrevio.whitelabel.youmesushistyling.models.DriverNoteRefundState;

/**
 * One choice in the refund options dialog. A null refund state stands for cancel.
 */
public class RefundOptionButton {
    private final String label;
    private final Integer labelColor;
    private final DriverNoteRefundState refundState;

    public RefundOptionButton(String label, Integer labelColor, DriverNoteRefundState refundState) {
        this.label = label;
        this.labelColor = labelColor;
        this.refundState = refundState;
    }

    public String getLabel() {
        return label;
    }

    public Integer getLabelColor() {
        return labelColor;
    }

    public DriverNoteRefundState getRefundState() {
        return refundState;
    }
}

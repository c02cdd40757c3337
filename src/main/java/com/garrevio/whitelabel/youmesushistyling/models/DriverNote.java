package com.garrevio.whitelabel.youmesushistyling.models;

import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;

/**
 * A driver's note on an order (line id 0) or on one of its lines, with the refund reason given for
 * that line, if any.
 */
public class DriverNote {
    public final Integer lineId;
    public final String note;
    private final DriverNoteRefundState refundState;

    public DriverNote(UCGetDriverOrders.JDriverNote jDriverNote) {
        lineId = jDriverNote.lineId;
        note = jDriverNote.note;
        refundState = DriverNoteRefundState.fromString(jDriverNote.refundState);
    }

    public DriverNoteRefundState getRefundState() {
        return refundState;
    }
}

/*
 * Wraps the prescription-requested value read from a parsed order's prescription info.
 */
package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;

public final class PrescriptionInfo {
    public String prescriptionRequested;

    public PrescriptionInfo(UCMyOrdersGet.JPrescriptionInfo prescriptionInfo) {
        this.prescriptionRequested = prescriptionInfo.prescriptionRequested;
    }
}

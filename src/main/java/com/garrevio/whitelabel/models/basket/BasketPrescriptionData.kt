/*
 * Groups a basket's PrescriptionPatients and PrescriptionTimes into one value.
 */
package com.garrevio.whitelabel.models.basket

data class BasketPrescriptionData(
    val prescriptionPatients: PrescriptionPatients,
    val prescriptionTimes: PrescriptionTimes
)

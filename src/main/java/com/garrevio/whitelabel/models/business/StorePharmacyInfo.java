/*
 * Immutable copy of a store's pharmacy details: eight strings taken from a parsed
 * JStorePharmacyInfo.
 */
package com.garrevio.whitelabel.models.business;

import com.garrevio.whitelabel.logic.usecases.store.JStorePharmacyInfo;

public final class StorePharmacyInfo {
    public final String GPhcRegNo;
    public final String feedBackDetails;
    public final String pharmacyOwnerName;
    public final String pharmacyRegInfo;
    public final String superintendentPharmacistName;
    public final String prescriptionPharmacyDeliveryRequirement;
    public final String viewProductButton;
    public final String instructions;

    /**
     * Copies each field one to one without checking its value, so null strings stay null. A null
     * pharmacyInfo throws NullPointerException on the first read.
     */
    public StorePharmacyInfo(JStorePharmacyInfo pharmacyInfo){
        this.GPhcRegNo = pharmacyInfo.GPhcRegNo;
        this.feedBackDetails = pharmacyInfo.feedBackDetails;
        this.pharmacyOwnerName = pharmacyInfo.pharmacyOwnerName;
        this.pharmacyRegInfo = pharmacyInfo.pharmacyRegInfo;
        this.superintendentPharmacistName = pharmacyInfo.superintendentPharmacistName;
        this.prescriptionPharmacyDeliveryRequirement = pharmacyInfo.prescriptionPharmacyDeliveryRequirement;
        this.viewProductButton = pharmacyInfo.viewProductButton;
        this.instructions = pharmacyInfo.instructions;
    }
}

/*
 * Groups a store's pharmacy text fields; all are strings, so any key missing from the reply leaves
 * its field null.
 */
package com.garrevio.whitelabel.logic.usecases.store;

public class JStorePharmacyInfo {
    public String instructions;
    public String pharmacyOwnerName;
    public String superintendentPharmacistName;
    public String GPhcRegNo;
    public String pharmacyRegInfo;
    public String feedBackDetails;
    public String prescriptionPharmacyDeliveryRequirement;
    public String viewProductButton;
}

package com.garrevio.whitelabel.models.driverappsettings;

public enum RecordSignatureType {
    ALWAYS,     //Signature is recorded for any order
    NEVER,      //No signature is recorded
    PROOF_OF_AGE; //Signature is recorded for orders that contain age restricted items

    /**
     * Matching is case-sensitive. Null and any unrecognised value both fall back to ALWAYS, so
     * signatures are recorded by default.
     */
    public static RecordSignatureType fromString(String str) {

        if (str==null)
            return ALWAYS;

        switch (str) {
            case "always": return ALWAYS;
            case "never": return NEVER;
            case "proof_of_age": return PROOF_OF_AGE;
            default: return ALWAYS;
        }
    }
}

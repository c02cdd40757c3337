package com.garrevio.whitelabel.logic.usecases;

/**
 * Gson model of one store's driver settings: when a signature is recorded and how a customer's
 * age is proved.
 */
public final class JDriverAppSettings {
    public int storeId;
    /** "always", "never" or "proof_of_age". */
    public String recordSignature;
    public boolean recordDOBIdTypes;
    public boolean recordDOBForProofOfAge;
    public int minimumProofOfAge;
    public JDobIDType[] dobIdTypes;

    /**
     * An identity document a driver may accept as proof of age.
     */
    public static final class JDobIDType {
        public int id;
        public String name;
    }
}

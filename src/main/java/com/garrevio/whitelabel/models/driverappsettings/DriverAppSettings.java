/*
 * Holds one store's driver settings built from the server's JDriverAppSettings: the constructor
 * converts the signature string through RecordSignatureType.fromString, copies the proof-of-age
 * flags and minimum age, and wraps each listed ID type, while the getters only read these final
 * fields.
 */
package com.garrevio.whitelabel.models.driverappsettings;

import com.garrevio.whitelabel.logic.usecases.JDriverAppSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One store's driver settings: when the customer signs, and how the customer's age is proved.
 */
public final class DriverAppSettings {
    private final RecordSignatureType recordSignature;
    private final boolean recordDOBIdTypes;
    private final boolean recordDOBForProofOfAge;
    private final int minimumProofOfAge;
    private final List<DobIDType> dobIdTypes;

    DriverAppSettings(JDriverAppSettings jSettings) {
        this.recordSignature = RecordSignatureType.fromString(jSettings.recordSignature);
        this.recordDOBIdTypes = jSettings.recordDOBIdTypes;
        this.recordDOBForProofOfAge = jSettings.recordDOBForProofOfAge;
        this.minimumProofOfAge = jSettings.minimumProofOfAge;
        List<DobIDType> types = new ArrayList<>();
        // A null list from the server becomes an empty list, so getDobIdTypes never returns null.
        if (jSettings.dobIdTypes != null) {
            for (JDriverAppSettings.JDobIDType jType : jSettings.dobIdTypes) types.add(new DobIDType(jType));
        }
        // Read-only wrapper: callers of getDobIdTypes cannot add or remove ID types.
        this.dobIdTypes = Collections.unmodifiableList(types);
    }

    public RecordSignatureType getRecordSignature() {
        return recordSignature;
    }

    public boolean recordDOBIdTypes() {
        return recordDOBIdTypes;
    }

    public boolean recordDOBForProofOfAge() {
        return recordDOBForProofOfAge;
    }

    public int getMinimumProofOfAge() {
        return minimumProofOfAge;
    }

    public List<DobIDType> getDobIdTypes() {
        return dobIdTypes;
    }
}

package com.garrevio.whitelabel.models.driverappsettings;

import com.garrevio.whitelabel.logic.usecases.JDriverAppSettings;

/**
 * An identity document a driver may accept as a customer's proof of age.
 */
public final class DobIDType {
    private final int id;
    private final String name;

    DobIDType(JDriverAppSettings.JDobIDType jDobIDType) {
        this.id = jDobIDType.id;
        this.name = jDobIDType.name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

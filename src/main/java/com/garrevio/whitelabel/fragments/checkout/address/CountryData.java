package com.garrevio.whitelabel.fragments.checkout.address;

/**
 * A country the address forms offer: its ISO 3166 alpha-2 code (sent to the server) and its name
 * in the device language (shown).
 */
public final class CountryData {

    private final String isoCode;
    private final String fullName;

    CountryData(String isoCode, String fullName) {
        this.isoCode = isoCode;
        this.fullName = fullName;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getFullName() {
        return fullName;
    }
}

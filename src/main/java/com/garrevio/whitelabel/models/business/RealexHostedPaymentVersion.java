package com.garrevio.whitelabel.models.business;

/**
 * The Realex hosted payment page version; version 1 sends its data encoded.
 */
public enum RealexHostedPaymentVersion {
    VERSION_1, NO_INFO;

    /**
     * "1", "version_1" and "VERSION_1" give VERSION_1; null and any other value give NO_INFO.
     */
    public static RealexHostedPaymentVersion fromString(String str) {
        if (str == null) return NO_INFO;
        String version = str.trim();
        return version.equals("1") || version.equalsIgnoreCase(VERSION_1.name()) ? VERSION_1 : NO_INFO;
    }
}

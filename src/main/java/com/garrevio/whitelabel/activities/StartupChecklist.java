/*
 * Holds two process-wide boolean flags, both starting as false.
 */
package com.garrevio.whitelabel.activities;

public final class StartupChecklist {
    public static boolean restoreSession = false;
    public static boolean registerFCM = false;

    private StartupChecklist() {

    }
}

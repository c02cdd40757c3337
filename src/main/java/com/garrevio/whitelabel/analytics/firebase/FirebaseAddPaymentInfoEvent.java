/*
 * Holds an injected Firebase logger like its siblings, but its only method never calls it.
 */
package com.garrevio.whitelabel.analytics.firebase;

public class FirebaseAddPaymentInfoEvent extends FirebaseEvent {

    // Intentionally logs nothing.
    public void logEvent() {
    }
}

/*
 * Holds a public key and a nullable live-mode flag for checkoutcom settings.
 */
package com.garrevio.whitelabel.logic.usecases.store;

public class JCheckoutcom {
    public String publicKey;

    public Boolean liveMode;
}

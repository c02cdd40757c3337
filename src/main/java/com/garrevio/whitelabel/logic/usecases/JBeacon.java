package com.garrevio.whitelabel.logic.usecases;

/**
 * Gson model of a Bluetooth beacon placed in a store.
 */
public final class JBeacon {
    public String uuid;
    public int major;
    public int minor;
}

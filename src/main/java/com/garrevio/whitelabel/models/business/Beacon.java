package com.garrevio.whitelabel.models.business;

import com.garrevio.whitelabel.logic.usecases.JBeacon;

/**
 * A Bluetooth beacon placed in a store, identified by its uuid, major and minor numbers.
 */
public final class Beacon {
    public final String uuid;
    public final int major;
    public final int minor;

    public Beacon(JBeacon jBeacon) {
        this.uuid = jBeacon.uuid;
        this.major = jBeacon.major;
        this.minor = jBeacon.minor;
    }
}

package com.garrevio.whitelabel.logic.usecases.user;

/**
 * Gson model of the point the server resolved a searched location to.
 */
public final class JLocation {
    public Double lat;
    public Double lng;
}

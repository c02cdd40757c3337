package com.garrevio.whitelabel.logic.usecases.store;

/**
 * Gson model of the folder holding store logos for one image scale.
 */
public final class JStoreLogoPath {
    public double scale;
    public String path;
}

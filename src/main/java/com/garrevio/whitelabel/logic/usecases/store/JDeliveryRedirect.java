package com.garrevio.whitelabel.logic.usecases.store;

/**
 * Gson model of a store's delivery redirect: the named site that takes delivery orders instead.
 */
public final class JDeliveryRedirect {
    public String name;
    public String url;
}

/*
 * Three fixed store search outcome constants, with no fields or behavior.
 */
package com.garrevio.whitelabel.analytics.firebase.params;

public enum StoreSearchResult {
    OPEN,
    CLOSED,
    NO_STORE
}

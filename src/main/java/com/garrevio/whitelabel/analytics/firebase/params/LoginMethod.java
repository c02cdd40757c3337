/*
 * Three fixed login method constants, with no fields or behavior.
 */
package com.garrevio.whitelabel.analytics.firebase.params;

public enum LoginMethod {
    EMAIL,
    FACEBOOK,
    GOOGLE
}

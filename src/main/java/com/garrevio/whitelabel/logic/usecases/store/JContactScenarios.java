/*
 * Pairs a display text with a telephone number for one contact option.
 */
package com.garrevio.whitelabel.logic.usecases.store;

public final class JContactScenarios {
    public String text;

    public String telephoneNumber;
}

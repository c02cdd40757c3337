/*
 * Pairs a contact telephone number with display text; toString yields only the text, never the
 * number.
 */
package com.garrevio.whitelabel.models.business;

public final class StoreContactScenario {

    public String telephoneNumber;
    public String text;

    public StoreContactScenario(String telephoneNumber, String text){
        this.telephoneNumber = telephoneNumber;
        this.text = text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}

/*
 * Holds a label and a number to call, copied either from the global search response's hint record
 * or given directly. The fields are public and can be changed.
 */
package com.garrevio.whitelabel.models.search;

import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;

public class NoItemFoundHint {

    public String label;
    public String numberToCall;

    public NoItemFoundHint(UCGlobalSearch.JNoItemFoundHint jNoItemFoundHint) {
        this.label = jNoItemFoundHint.label;
        this.numberToCall = jNoItemFoundHint.numberToCall;
    }

    public NoItemFoundHint(String label, String numberToCall) {
        this.label = label;
        this.numberToCall = numberToCall;
    }

    public String getLabel() {
        return label;
    }

    public String getNumberToCall() {
        return numberToCall;
    }
}

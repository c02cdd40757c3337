/*
 * Immutable pair of an option name and a removed flag. The one-argument constructor marks the
 * option as not removed.
 */
package com.garrevio.whitelabel.util;

public class SpannableOption {

    private String optionName;
    private boolean isRemoved;

    public SpannableOption(String optionName, boolean isRemoved) {
        this.optionName = optionName;
        this.isRemoved = isRemoved;
    }

    public SpannableOption(String optionName) {
        this.optionName = optionName;
        this.isRemoved = false;
    }

    public String getOptionName() {
        return optionName;
    }

    public boolean isRemoved() {
        return isRemoved;
    }
}

package com.garrevio.whitelabel.util;

/**
 * A piece of text and the kind of style it is shown with.
 */
public class SpannableText {

    public enum Type {
        HEADER,
        STANDARD_LABEL,
        REMOVED_LABEL,
        REMOVED_STANDARD_LABEL,
        AUXILIARY_LABEL,
        SUBSTITUTE_LABEL,
        NOTE_LABEL
    }

    private final String label;
    private final Type type;

    public SpannableText(String label, Type type) {
        this.label = label;
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public Type getType() {
        return type;
    }
}

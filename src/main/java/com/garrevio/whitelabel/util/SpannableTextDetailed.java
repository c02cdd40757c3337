package com.garrevio.whitelabel.util;

/**
 * An option value chosen count times, each at extraCost: "2 x Cheese (+£1.00)". The count and the
 * cost appear only when above 1 and above 0.
 */
public class SpannableTextDetailed extends SpannableText {

    private final double extraCost;
    private int count = 1;

    public SpannableTextDetailed(String label, Type type, double extraCost) {
        super(label, type);
        this.extraCost = extraCost;
    }

    public void incrementCount() {
        count++;
    }

    @Override
    public String getLabel() {
        String label = count > 1 ? count + " x " + super.getLabel() : super.getLabel();
        return extraCost > 0 ? label + " (+" + PriceFormatter.format(extraCost * count) + ")" : label;
    }
}

/*
 * Carries the text of one plain-text element from the adapter to TextVH, which shows it as it is,
 * with no formatting.
 */
package com.garrevio.whitelabel.fragments.complexitem.itemdetails.displayables;

import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;

public class TextRVDisplayableItem implements RVDisplayableItem {

    private final String text;

    public TextRVDisplayableItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getId() {
        return 0;
    }
}

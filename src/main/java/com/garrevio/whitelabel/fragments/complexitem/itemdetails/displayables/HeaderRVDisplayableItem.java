/*
 * Carries the text of one section header from the adapter to HeaderVH, which shows it as it is,
 * with no formatting applied.
 */
package com.garrevio.whitelabel.fragments.complexitem.itemdetails.displayables;

import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;

public class HeaderRVDisplayableItem implements RVDisplayableItem {

    private final String header;

    public HeaderRVDisplayableItem(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    @Override
    public int getId() {
        return 0;
    }
}

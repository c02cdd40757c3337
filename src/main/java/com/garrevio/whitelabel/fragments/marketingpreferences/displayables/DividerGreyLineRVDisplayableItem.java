/*
 * Marker row in a list that stands for a grey divider line; it holds no data, and its id is always
 * zero.
 */
package com.garrevio.whitelabel.fragments.marketingpreferences.displayables;

import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;

public class DividerGreyLineRVDisplayableItem implements RVDisplayableItem {

    @Override
    public int getId() {
        return 0;
    }
}

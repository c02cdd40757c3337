/*
 * Wraps one NoItemFoundHint as a displayable row; it stores the hint and hands it back so a view
 * holder can show its label.
 */
package com.garrevio.whitelabel.fragments.menu.search.global.displayables;

import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;
import com.garrevio.whitelabel.models.search.NoItemFoundHint;

public class NoItemFoundRVDisplayableItem implements RVDisplayableItem {
    private final NoItemFoundHint noItemFoundHint;

    public NoItemFoundRVDisplayableItem(NoItemFoundHint noItemFoundHint) {
        this.noItemFoundHint = noItemFoundHint;
    }

    public NoItemFoundHint getNoItemFoundHint() {
        return noItemFoundHint;
    }

    @Override
    public int getId() {
        // The id is 0 for every hint row.
        return 0;
    }
}

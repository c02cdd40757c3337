/*
 * List row that carries the header text shown above the retailer questions; the text is set once
 * in the constructor and is only read after that.
 */
package com.garrevio.whitelabel.fragments.marketingpreferences.displayables;

import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;

public class RetailerQuestionHeaderRVDisplayableItem implements RVDisplayableItem {

    private final String retailerQuestionHeader;

    public RetailerQuestionHeaderRVDisplayableItem(final String retailerQuestionHeader) {
        this.retailerQuestionHeader = retailerQuestionHeader;
    }

    public String getRetailerQuestionHeader() {
        return retailerQuestionHeader;
    }

    /**
     * Constant zero, the same id the other rows in this package return.
     */
    @Override
    public int getId() {
        return 0;
    }
}

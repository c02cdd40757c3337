/*
 * List row that wraps one RetailerQuestion so an adapter can pair it with the boolean question
 * view holder; the question is fixed when the row is built.
 */
package com.garrevio.whitelabel.fragments.marketingpreferences.displayables;

import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;
import com.garrevio.whitelabel.models.retailermembership.RetailerQuestion;

public class RetailerQuestionBooleanTypeRVDisplayableItem implements RVDisplayableItem {

    private final RetailerQuestion retailerQuestion;

    public RetailerQuestionBooleanTypeRVDisplayableItem(RetailerQuestion retailerQuestion) {
        this.retailerQuestion = retailerQuestion;
    }

    public RetailerQuestion getRetailerQuestion() {
        return retailerQuestion;
    }

    /**
     * Returns zero for every instance, so the id cannot tell two question rows apart.
     */
    @Override
    public int getId() {
        return 0;
    }
}

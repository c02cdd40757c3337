/*
 * Wraps one SearchResult so a category hit can be placed in a list of displayable rows; the
 * wrapper only holds the result and hands it back.
 */
package com.garrevio.whitelabel.fragments.menu.search.global.displayables;

import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;
import com.garrevio.whitelabel.models.search.SearchResult;

public class CategorySearchResultRVDisplayableItem implements RVDisplayableItem {
    private final SearchResult searchResult;

    public CategorySearchResultRVDisplayableItem(SearchResult searchResult) {
        this.searchResult = searchResult;
    }

    public SearchResult getSearchResult() {
        return searchResult;
    }

    @Override
    public int getId() {
        // Every instance reports 0, so this id never tells two category rows apart.
        return 0;
    }
}

/*
 * Callbacks that search result view holders use to report a click on a category, deal or item
 * result.
 */
package com.garrevio.whitelabel.fragments.menu.search.global;

import com.garrevio.whitelabel.models.search.SearchResult;

public interface SearchResultsMenuController
{


    void onSearchResultCategoryClicked(SearchResult searchResult);

    void onSearchResultDealClicked(SearchResult searchResult);

    void onSearchResultItemClicked(SearchResult searchResult);
}

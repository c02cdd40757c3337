/*
 * Keeps the latest search results and no-result hint per instance, and signals NEW_SEARCH_RESULTS
 * through a serialized PublishSubject whenever results are cached. The selected result and the
 * last search string are static, so every instance shares them and clear leaves them set.
 */
package com.garrevio.whitelabel.models.search;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public class SearchResultsCache extends SerializedSubject<Integer, Integer> {

    public static final int NEW_SEARCH_RESULTS = 0;

    private SearchResult[] searchResults;
    private NoItemFoundHint noItemFoundHint;

    private static SearchResult CURRENTLY_SELECTED_SEARCH_RESULT;
    private static String LAST_SEARCH;

    public SearchResultsCache() {
        super(PublishSubject.create());
    }

    public void cacheSearchResults(SearchResult[] searchResults) {
        this.searchResults = searchResults;

        // Emitted after the field is stored, so subscribers that call getSearchResults in response
        // see the new array. A hint meant for them should be set before this call, because
        // setNoItemFoundHint emits nothing.
        onNext(NEW_SEARCH_RESULTS);
    }

    public void setNoItemFoundHint(NoItemFoundHint noItemFoundHint) {
        this.noItemFoundHint = noItemFoundHint;
    }

    /**
     * Delivers the signals on the Android main thread.
     */
    public Observable<Integer> obsOnMain() {
        return this.observeOn(AndroidSchedulers.mainThread());
    }

    //CURRENTLY_SELECTED_SEARCH_RESULT and LAST_SEARCH are not released here

    public void clear() {
        searchResults = null;
        noItemFoundHint = null;
    }

    public void setCurrentlySelectedItem(SearchResult searchResult) {
        CURRENTLY_SELECTED_SEARCH_RESULT = searchResult;
    }

    /**
     * Returns -1 when nothing is selected, or when the selection is not an ITEM result, because
     * getItemIdForItemType gives -1 for those.
     */
    public int getCurrentlySelectedItemId() {
        SearchResult searchResult = CURRENTLY_SELECTED_SEARCH_RESULT;
        if (searchResult != null) {
            return searchResult.getItemIdForItemType();
        }

        return -1;
    }

    public void setLastSearch(String lastSearch) {
        LAST_SEARCH = lastSearch;
    }

    public String getLastSearch() {
        return LAST_SEARCH;
    }

    public SearchResult[] getSearchResults() {
        return searchResults;
    }

    public NoItemFoundHint getNoItemFoundHint() {
        return noItemFoundHint;
    }
}

/*
 * Base search behaviour whose hooks do nothing: search mode and query checks report false, no
 * result is returned, and setting a hint or cancelling has no effect. GlobalSearchStrategy
 * overrides several of these hooks.
 */
package com.garrevio.whitelabel.fragments.menu.search;

import com.garrevio.whitelabel.fragments.menu.search.standard.MenuSearchResult;
import com.garrevio.whitelabel.views.EditTextSimple;

public class SearchStrategy {

    public void setSearchHint(EditTextSimple etSearch, String hint) {
        // not handled
    }

    public boolean isSearchModeOn(){
        return false;
    }

    public void cancelSearch(){

    }


    public MenuSearchResult getMenuSearchResult() {
        // not handled
        return null;
    }

    public boolean hideMenuCategoryOverlayLabel() {
        return false;
    }

    public boolean hasSearchQuery() {
        return false;
    }


}

/*
 * Drives a menu search box that switches between the standard menu list and a search results list.
 * Typing shows or hides the results list and the clear icon, checks a two-character minimum and
 * submits the query after a 500 ms pause. Results go to the DataListener, which later has the
 * cache refreshed into the adapter through invalidateGlobalSearchResults or displaySearchResults.
 * Search mode turns on when the field gains focus and off through cancelSearch, and each change
 * updates the views before the listener is told. The clearingSearch flag lets the text be changed
 * from code without starting a submit.
 */
package com.garrevio.whitelabel.fragments.menu.search.global;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.fragments.menu.search.SearchStrategy;
import com.garrevio.whitelabel.models.SearchedItemStateCache;
import com.garrevio.whitelabel.models.search.SearchResult;
import com.garrevio.whitelabel.models.search.SearchResultsCache;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.EditTextSimple;

import rx.functions.Action1;

public class GlobalSearchStrategy extends SearchStrategy {

    /**
     * Minimum length of the searched text before a search is submitted.
     */
    private static final int MIN_CHAR = 2;
    private Context mContext;
    private boolean searchModeOn;
    /**
     * Pending debounced submit; the TextWatcher removes it on every change, so only the last text
     * typed within 500 ms is submitted.
     */
    private Runnable textSubmitRunnable;
    private Handler handler;

    /**
     * Callbacks through which the fragment side runs the actual search and reacts to mode changes,
     * result clicks and cancellation.
     */
    public interface DataListener
    {
        void onSearchModeChanged();
        void onSubmitSearch(String query);
        void onSearchResultClicked(SearchResult searchResult);
        void cancelSearch();

    }

    private DataListener mDataListener;
    private RecyclerView rvStandardMenu, rvGlobalSearchResults;
    private TextView tvSearchResultsLabel, tvGlobalSearchCancel, tvLastSearchLabel;
    private LinearLayout llLastSearchRoot;
    private int fadeOutColor, backgroundColor;
    private SearchResultsCache mSearchResultsCache;
    private EditText etSearch;
    private ImageView ivClose;
    /**
     * Set around code-driven text changes so that afterTextChanged updates the views but returns
     * before scheduling or running a submit.
     */
    private boolean clearingSearch = false;
    SearchResultsAdapter searchResultsAdapter;
    private SearchedItemStateCache searchedItemStateCache;


    /**
     * Builds the whole search UI wiring once: icon tints, focus and text listeners, the results
     * adapter and the last-search row. Listeners capture the etSearch and SearchResultsCache
     * parameters directly as well as the fields.
     */
    public GlobalSearchStrategy(final DataListener dataListener, Context context,
                                EditTextSimple etSearch,
                                int backgroundColor,
                                int iconColor,
                                ImageView ivClose,
                                ImageView ivBack,
                                final ViewGroup rootLayout,
                                int fadeOutColor,
                                RecyclerView rvStandardMenu,
                                RecyclerView rvGlobalSearchResults,
                                TextView tvGlobalSearchCancel,
                                int overlayColor, SearchResultsCache SearchResultsCache, int primaryContrastGenerated,TextView tvSearchResultsLabel,
                                LinearLayout llLastSearchRoot,  TextView tvLastSearchLabel,
                                Action1<String> onCallNumber, SearchedItemStateCache searchedItemStateCache
    ) {
        this.handler = new Handler();
        this.mContext = context;
        this.mSearchResultsCache = SearchResultsCache;
        this.mDataListener = dataListener;
        this.rvStandardMenu = rvStandardMenu;
        this.rvGlobalSearchResults = rvGlobalSearchResults;
        this.tvSearchResultsLabel = tvSearchResultsLabel;
        this.tvGlobalSearchCancel = tvGlobalSearchCancel;
        this.llLastSearchRoot = llLastSearchRoot;
        this.tvLastSearchLabel = tvLastSearchLabel;
        this.fadeOutColor = overlayColor;
        this.backgroundColor = primaryContrastGenerated;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.searchedItemStateCache = searchedItemStateCache;
        ivClose.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        ivClose.setOnClickListener(v -> {
            clearSearch();
        });
        ivBack.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);

        // Only a focus gain changes the mode, so clearFocus in cancelSearch does not turn search
        // mode back on.
        etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus){
                setSearchModeOn(true);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removing the pending runnable here debounces typing: typing "pi" then "piz"
                // within 500 ms leaves only the "piz" submit scheduled.
                handler.removeCallbacks(textSubmitRunnable);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String sTxt = s.toString();

                ivClose.setVisibility(sTxt.isEmpty()?View.INVISIBLE:View.VISIBLE);


                // Any non-empty text shows the results list in place of the standard menu; empty
                // text restores the menu.
                if(!sTxt.isEmpty()){
                    rvGlobalSearchResults.setVisibility(View.VISIBLE);
                    rvStandardMenu.setVisibility(View.GONE);
                }
                else {
                    rvGlobalSearchResults.setVisibility(View.GONE);
                    rvStandardMenu.setVisibility(View.VISIBLE);
                }

                //minimum length validation
                if((!sTxt.isEmpty() && sTxt.length() < MIN_CHAR)){
                   // Text of one character: stale results are dropped and the adapter refreshed
                   // before the "enter longer" label is shown, because
                   // invalidateGlobalSearchResults would otherwise hide that label.
                   SearchResultsCache.clear();
                   invalidateGlobalSearchResults();
                   tvSearchResultsLabel.setVisibility(View.VISIBLE);
                   tvSearchResultsLabel.setText(R.string.menu_fragment_search_enter_longer_description);
                }
                else {
                    tvSearchResultsLabel.setVisibility(View.GONE);
                    tvSearchResultsLabel.setText("");
                }

                // Returning here means clearSearch and the last-search row can set text without
                // scheduling a submit; the visibility updates above still run.
                if(clearingSearch){
                    return;
                }
                // Queries of at least MIN_CHAR characters are submitted after a 500 ms delay on
                // the handler's looper.
                if(!sTxt.isEmpty() && sTxt.length() >= MIN_CHAR){
                    textSubmitRunnable = () -> submitSearch(sTxt);
                    handler.postDelayed(textSubmitRunnable, 500);
                }
                else if (sTxt.isEmpty()) {
                  // Empty text submits at once, which goes through submitSearch to clearSearch.
                  submitSearch(sTxt);
                }
            }
        });
        rvGlobalSearchResults.setLayoutManager(new LinearLayoutManager(context));
        // Category, deal and item clicks all go to the same listener callback.
        rvGlobalSearchResults.setAdapter(searchResultsAdapter = new SearchResultsAdapter(new SearchResultsMenuController() {
            @Override
            public void onSearchResultCategoryClicked(SearchResult searchResult) {
                dataListener.onSearchResultClicked(searchResult);
            }

            @Override
            public void onSearchResultDealClicked(SearchResult searchResult) {
                dataListener.onSearchResultClicked(searchResult);
            }

            @Override
            public void onSearchResultItemClicked(SearchResult searchResult) {
                dataListener.onSearchResultClicked(searchResult);
            }
        }, onCallNumber));
        tvGlobalSearchCancel.setVisibility(View.GONE);
        rvGlobalSearchResults.setVisibility(View.GONE);

        tvGlobalSearchCancel.setOnClickListener(v -> {
            cancelSearch();
        });
        etSearch.setHint("Search");

        tvSearchResultsLabel.setVisibility(View.GONE);

        llLastSearchRoot.setVisibility(View.GONE);
        // Tapping the last-search row refills the field with the cached query and submits it at
        // once, with clearingSearch suppressing the debounced submit that the text change would
        // schedule. An empty or null cached query just hides the row.
        llLastSearchRoot.setOnClickListener(v -> {
            String lastSearch = SearchResultsCache.getLastSearch();
            if(lastSearch != null && !lastSearch.isEmpty()){
                clearingSearch = true;
                etSearch.setText("");
                etSearch.append(lastSearch);
                clearingSearch = false;
                Util.hideKeyboard(mContext, etSearch);
                submitSearch(lastSearch);

            }
            else{
                llLastSearchRoot.setVisibility(View.GONE);

            }
        });
    }

    public boolean isSearchModeOn() {
        return searchModeOn;
    }




    /**
     * Views are updated before the listener is notified, so the listener sees the new visibility.
     */
    public void setSearchModeOn(boolean searchModeOn) {
        this.searchModeOn = searchModeOn;
        invalidateViews();
        if(mDataListener != null){
            mDataListener.onSearchModeChanged();
        }
    }

    /**
     * Shows both lists and the cancel label, and refills the adapter from the cache. setText here
     * runs the TextWatcher with clearingSearch false, so a last search of two or more characters
     * schedules a submit after 500 ms.
     */
    public void displaySearchResults() {
        rvStandardMenu.setVisibility(View.VISIBLE);
        rvGlobalSearchResults.setVisibility(View.VISIBLE);
        tvGlobalSearchCancel.setVisibility(View.VISIBLE);
        String lastSearch = mSearchResultsCache.getLastSearch();
        if(lastSearch != null && !lastSearch.isEmpty()){
            llLastSearchRoot.setVisibility(View.VISIBLE);
            etSearch.setText(lastSearch);
        }
        else {
            llLastSearchRoot.setVisibility(View.GONE);
        }
        searchResultsAdapter.update(mSearchResultsCache.getSearchResults(), mSearchResultsCache.getNoItemFoundHint());
    }

    /**
     * In search mode the last-search row appears only when the cache holds a non-empty query;
     * outside search mode only the standard menu stays visible.
     */
    public void invalidateViews() {

        if(searchModeOn){

            rvStandardMenu.setVisibility(View.VISIBLE);
            rvGlobalSearchResults.setVisibility(View.VISIBLE);
            tvGlobalSearchCancel.setVisibility(View.VISIBLE);
            String lastSearch = mSearchResultsCache.getLastSearch();
            if(lastSearch != null && !lastSearch.isEmpty()){
                llLastSearchRoot.setVisibility(View.VISIBLE);
                tvLastSearchLabel.setText(mContext.getString(R.string.menu_fragment_search_repeat_last_search, lastSearch));
            }
            else {
                llLastSearchRoot.setVisibility(View.GONE);
            }
        }
        else {
            rvStandardMenu.setVisibility(View.VISIBLE);
            rvGlobalSearchResults.setVisibility(View.GONE);
            tvGlobalSearchCancel.setVisibility(View.GONE);
            llLastSearchRoot.setVisibility(View.GONE);
        }
    }

    /**
     * The flag surrounds setText so the text change does not trigger a submit; the cache is then
     * emptied and the adapter refreshed from it.
     */
    public void clearSearch() {
        clearingSearch = true;
        etSearch.setText("");
        clearingSearch = false;
        ivClose.setVisibility(View.INVISIBLE);
        mSearchResultsCache.clear();
        invalidateGlobalSearchResults();

        
    }

    public void cancelSearch(){

        // The listener is told only when details of a searched item were shown, and before the
        // text and cache are cleared.
        if (searchedItemStateCache.searchedItemDetailsWereDisplayed()) {
            mDataListener.cancelSearch();
        }
        clearSearch();
        etSearch.clearFocus();
        Util.hideKeyboard(mContext, etSearch);
        // Called last so the views and the listener reflect the cleared, unfocused state.
        setSearchModeOn(false);


    }

    /**
     * Hides the last-search row on every submit; null or empty text clears the search instead of
     * calling the listener.
     */
    private void submitSearch(String sTxt) {
        llLastSearchRoot.setVisibility(View.GONE);
        if(sTxt == null || sTxt.isEmpty()){
            clearSearch();
        }
        else {
            mDataListener.onSubmitSearch(sTxt);
        }
    }

    /**
     * Refills the adapter from the cache. The item count includes the no-item-found hint row, so
     * "no matches" shows only when there is neither a result nor a hint and the text has at least
     * two characters.
     */
    public void invalidateGlobalSearchResults() {

        searchResultsAdapter.update(mSearchResultsCache.getSearchResults(), mSearchResultsCache.getNoItemFoundHint());

        if(searchResultsAdapter.getItemCount() == 0 && etSearch.getText().toString().length() >= MIN_CHAR){
            tvSearchResultsLabel.setVisibility(View.VISIBLE);
            tvSearchResultsLabel.setText(R.string.menu_fragment_search_no_matches_found);
            

        }
        else {
            tvSearchResultsLabel.setVisibility(View.GONE);

        }
    }

    /**
     * The category overlay label is hidden exactly while search mode is on.
     */
    @Override
    public boolean hideMenuCategoryOverlayLabel() {
        return this.isSearchModeOn();
    }

    /**
     * Reads the live field text, so a query counts as present whether or not it has been
     * submitted.
     */
    @Override
    public boolean hasSearchQuery() {
        return !etSearch.getText().toString().isEmpty();
    }
}

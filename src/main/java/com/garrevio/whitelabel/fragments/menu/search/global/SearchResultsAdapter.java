/*
 * Turns an array of search results plus an optional no-item-found hint into RecyclerView rows.
 * update rebuilds the row list, wrapping each category, deal or item result in its own displayable
 * type and putting the hint last. getItemViewType maps each row's class to a view type constant,
 * onCreateViewHolder inflates the matching view holder and onBindViewHolder casts and binds it.
 * Click callbacks go to the SearchResultsMenuController, and the hint row's call action goes to
 * onCallNumber.
 */
package com.garrevio.whitelabel.fragments.menu.search.global;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.menu.search.global.displayables.CategorySearchResultRVDisplayableItem;
import com.garrevio.whitelabel.fragments.menu.search.global.displayables.DealSearchResultRVDisplayableItem;
import com.garrevio.whitelabel.fragments.menu.search.global.displayables.ItemSearchResultRVDisplayableItem;
import com.garrevio.whitelabel.fragments.menu.search.global.displayables.NoItemFoundRVDisplayableItem;
import com.garrevio.whitelabel.fragments.menu.search.global.viewholders.CategorySearchResultVH;
import com.garrevio.whitelabel.fragments.menu.search.global.viewholders.DealSearchResultVH;
import com.garrevio.whitelabel.fragments.menu.search.global.viewholders.ItemSearchResultVH;
import com.garrevio.whitelabel.fragments.menu.search.global.viewholders.NoItemFoundHintVH;
import com.garrevio.whitelabel.fragments.recyclerviewutils.EmptyVH;
import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;
import com.garrevio.whitelabel.models.search.NoItemFoundHint;
import com.garrevio.whitelabel.models.search.SearchResult;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class SearchResultsAdapter extends    RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * View type ids; getItemViewType returns them and both onCreateViewHolder and onBindViewHolder
     * switch on them, so all three must agree.
     */
    private static final int VH_TYPE_EMPTY                   = 0;
    private static final int VH_TYPE_CATEGORY                = 1;
    private static final int VH_TYPE_DEAL                    = 2;
    private static final int VH_TYPE_ITEM                    = 3;
    private static final int VH_TYPE_NO_ITEM_FOUND_HINT      = 4;

    /**
     * Rows currently shown; replaced in place by update.
     */
    private List<RVDisplayableItem> mItems = new ArrayList<>();

    @Inject ImageLoader                                 imageLoader;
    @Inject StyleConstants                              styleConstants;
    private SearchResultsMenuController                 searchResultsMenuController;
    private Action1<String> onCallNumber;



    /**
     * Injection runs in the constructor so that imageLoader and styleConstants are set before any
     * view holder is created.
     */
    public SearchResultsAdapter(
            SearchResultsMenuController searchResultsMenuController, Action1<String> onCallNumber
    )
    {
        super();

        DI.getAppComponent().inject(this);

        this.searchResultsMenuController = searchResultsMenuController;
        this.onCallNumber = onCallNumber;

    }


    /**
     * Clears and rebuilds every row, then notifies a full change. For results [CATEGORY, ITEM,
     * DEAL] and a non-null hint, the rows get view types 1, 3, 2, 4 and getItemCount returns 4. A
     * result with any other resultType is skipped, and a null or empty array leaves only the hint
     * row, if there is one.
     */
    public void update(
        SearchResult[] searchResults, NoItemFoundHint noItemFoundHint
    )
    {
        mItems.clear();
        if(searchResults != null && searchResults.length > 0){
            for(SearchResult searchResult: searchResults){
                if(searchResult.resultType == SearchResult.ResultType.CATEGORY){
                    mItems.add(new CategorySearchResultRVDisplayableItem(searchResult));
                }
                else if (searchResult.resultType == SearchResult.ResultType.DEAL) {
                    mItems.add(new DealSearchResultRVDisplayableItem(searchResult));
                }
                else if (searchResult.resultType == SearchResult.ResultType.ITEM) {
                    mItems.add(new ItemSearchResultRVDisplayableItem(searchResult));
                }
            }
        }
        // The hint is added even when results exist, always as the last row.
        if(noItemFoundHint != null){
            mItems.add(new NoItemFoundRVDisplayableItem(noItemFoundHint));
        }
        notifyDataSetChanged();

    }

    /**
     * The three result holders share the image loader, style constants and click controller; an
     * unknown view type gets an empty holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        RecyclerView.ViewHolder holder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch(viewType)
        {
            case VH_TYPE_CATEGORY:
                holder = new CategorySearchResultVH(
                    inflater.inflate(R.layout.category_search_result_vh,
                    parent,
                    false
                ),
                imageLoader,
                styleConstants,
                searchResultsMenuController
                );
                break;
            case VH_TYPE_DEAL:
                holder = new DealSearchResultVH(
                        inflater.inflate(R.layout.deal_search_result_vh,
                        parent,
                        false
                ),
                imageLoader,
                styleConstants,
                searchResultsMenuController
                );
                break;
            case VH_TYPE_ITEM:
                holder = new ItemSearchResultVH(
                        inflater.inflate(R.layout.item_search_result_vh,
                        parent,
                        false
                ),
                imageLoader,
                styleConstants,
                searchResultsMenuController
                );
                break;
            case VH_TYPE_NO_ITEM_FOUND_HINT:
                // The lambda reads onCallNumber when a number is tapped, not when the holder is
                // created.
                holder = new NoItemFoundHintVH(
                    inflater.inflate(R.layout.no_item_found_hint_vh,
                    parent,
                    false
                ), s -> onCallNumber.call(s));
                break;
            // Covers VH_TYPE_EMPTY, which getItemViewType returns for any unrecognised row class.
            default:
                holder = new EmptyVH(inflater.inflate(
                        R.layout.empty_vh,
                        parent,
                        false)
                );
                break;
        }

        return holder;
    }


    /**
     * The casts depend on getItemViewType and onCreateViewHolder pairing each view type with its
     * holder and row class; empty rows bind nothing.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position)
    {
        RVDisplayableItem item = mItems.get(position);

        switch(getItemViewType(position))
        {
            case VH_TYPE_EMPTY:
                break;
            case VH_TYPE_CATEGORY:
                ((CategorySearchResultVH)holder).bind((
                        (CategorySearchResultRVDisplayableItem)item).getSearchResult()
                );
                break;
            case VH_TYPE_DEAL:
                ((DealSearchResultVH)holder).bind((
                        (DealSearchResultRVDisplayableItem)item).getSearchResult()
                );
                break;
            case VH_TYPE_ITEM:
                ((ItemSearchResultVH)holder).bind((
                        (ItemSearchResultRVDisplayableItem)item).getSearchResult()
                );
                break;
            case VH_TYPE_NO_ITEM_FOUND_HINT:
                ((NoItemFoundHintVH)holder).bind((
                        (NoItemFoundRVDisplayableItem)item).getNoItemFoundHint()
                );
                break;
        }

    }


    /**
     * The view type comes from the row's class, not from the SearchResult's resultType; anything
     * else maps to VH_TYPE_EMPTY.
     */
    @Override
    public int getItemViewType(int position)
    {


        RVDisplayableItem item = mItems.get(position);

        if(item instanceof CategorySearchResultRVDisplayableItem){
            return VH_TYPE_CATEGORY;
        }
        else if (item instanceof DealSearchResultRVDisplayableItem) {
            return VH_TYPE_DEAL;
        }
        else if (item instanceof ItemSearchResultRVDisplayableItem) {
            return VH_TYPE_ITEM;
        }
        else if (item instanceof NoItemFoundRVDisplayableItem) {
            return VH_TYPE_NO_ITEM_FOUND_HINT;
        }
        else {
            return VH_TYPE_EMPTY;
        }

    }


    /**
     * Counts every row, the no-item-found hint included.
     */
    @Override
    public int getItemCount()
    {
        return mItems.size();
    }

}

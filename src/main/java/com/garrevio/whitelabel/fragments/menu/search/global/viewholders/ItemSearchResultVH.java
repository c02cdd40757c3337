/*
 * Renders one item search hit with its name, price and grid image. bind picks which price to show
 * and whether to show the "from" label. The constructor's click listener forwards the last bound
 * result to the controller's item handler.
 */
package com.garrevio.whitelabel.fragments.menu.search.global.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.ItemSearchResultVhBinding;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.fragments.menu.search.global.SearchResultsMenuController;
import com.garrevio.whitelabel.models.search.SearchResult;
import com.garrevio.whitelabel.util.PriceFormatter;

public class ItemSearchResultVH extends RecyclerView.ViewHolder {

    public final static int layout = R.layout.item_search_result_vh;

    private final ItemSearchResultVhBinding binding;
    private final ImageLoader imageLoader;
    private final StyleConstants styleConstants;
    private final SearchResultsMenuController controller;
    /**
     * Holds the result from the latest bind; the click listener reads it, and it is null before
     * any bind.
     */
    private SearchResult boundSearchResult;

    public ItemSearchResultVH(View itemView, ImageLoader imageLoader, StyleConstants styleConstants, SearchResultsMenuController controller) {
        super(itemView);
        binding = ItemSearchResultVhBinding.bind(itemView);
        this.imageLoader = imageLoader;
        this.styleConstants = styleConstants;
        this.controller = controller;

        // The lambda captures the constructor parameter and reads boundSearchResult only when the
        // row is tapped.
        itemView.setOnClickListener((view) -> controller.onSearchResultItemClicked(boundSearchResult));
    }

    public void bind(@NonNull SearchResult searchResult) {
        this.boundSearchResult = searchResult;

        binding.tvName.setText(searchResult.name);

        // If price differs from menuPrice, price is shown with the "from" label. For example,
        // price 4.5 and menuPrice 6.0 show 4.5 plus "from", while 6.0 and 6.0 show 6.0 with the
        // label gone. The doubles are compared exactly, so any difference counts.
        boolean showFrom;
        final double priceToShow;
        if(searchResult.price != searchResult.menuPrice){
            showFrom = true;
            priceToShow = searchResult.price;
        } else {
            showFrom = false;
            priceToShow = searchResult.menuPrice;
        }

        // Both visibilities are set on every bind so a reused holder drops state left by a
        // previous item.
        binding.tvItemPrice.setVisibility(View.VISIBLE);
        binding.tvItemPrice.setText(PriceFormatter.format(priceToShow));
        binding.tvFrom.setVisibility(showFrom ? View.VISIBLE : View.GONE);


        // Items use the grid image and the multi-column grid placeholder, unlike the category and
        // deal rows.
        ImageLoaderHelper.loadImage(imageLoader, binding.ivIcon, searchResult.appGridImageForScale, styleConstants.IMAGE_MULTI_COLUMN_GRID_PLACEHOLDER.get());
    }
}

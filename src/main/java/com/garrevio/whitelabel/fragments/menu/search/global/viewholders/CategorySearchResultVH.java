/*
 * Renders one category search hit as a list row. The constructor binds the layout's views and
 * installs a click listener once. bind then fills the name and icon for each hit as the holder is
 * reused. The listener reads the most recently bound result, so a tap reports whatever was bound
 * last to SearchResultsMenuController.
 */
package com.garrevio.whitelabel.fragments.menu.search.global.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.CategorySearchResultVhBinding;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.fragments.menu.search.global.SearchResultsMenuController;
import com.garrevio.whitelabel.models.search.SearchResult;

public class CategorySearchResultVH extends RecyclerView.ViewHolder {

    /**
     * The layout resource this holder expects; its views must match CategorySearchResultVhBinding.
     */
    public final static int layout = R.layout.category_search_result_vh;

    private final ImageLoader imageLoader;
    private final CategorySearchResultVhBinding binding;
    private final StyleConstants styleConstants;
    /**
     * Set by bind and read by the click listener; it is null until the first bind.
     */
    private SearchResult boundSearchResult;

    public CategorySearchResultVH(View itemView, ImageLoader imageLoader, StyleConstants styleConstants, SearchResultsMenuController controller) {
        super(itemView);
        binding = CategorySearchResultVhBinding.bind(itemView);

        this.imageLoader = imageLoader;
        this.styleConstants = styleConstants;
        // The lambda reads the field at click time rather than capturing a value, so recycled
        // holders report their current result.
        itemView.setOnClickListener((view) -> controller.onSearchResultCategoryClicked(boundSearchResult));
    }

    public void bind(@NonNull SearchResult searchResult) {
        this.boundSearchResult = searchResult;

        binding.tvName.setText(searchResult.name);

        // The icon uses the category placeholder while the image loads or when appImageForScale is
        // absent.
        ImageLoaderHelper.loadImage(imageLoader, binding.ivIcon, searchResult.appImageForScale, styleConstants.IMAGE_CATEGORY_PLACEHOLDER.get());
    }
}

/*
 * Renders one deal search hit as a list row. The constructor binds views and applies a styled
 * background once. It also installs a click listener that forwards the last bound result to the
 * controller's deal handler. bind fills the name and icon for each hit.
 */
package com.garrevio.whitelabel.fragments.menu.search.global.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.DealSearchResultVhBinding;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.fragments.menu.search.global.SearchResultsMenuController;
import com.garrevio.whitelabel.models.search.SearchResult;
import com.garrevio.whitelabel.util.KotlinExtensionsKt;

public class DealSearchResultVH extends RecyclerView.ViewHolder {

    public final static int layout = R.layout.deal_search_result_vh;

    private final DealSearchResultVhBinding binding;
    private final ImageLoader imageLoader;
    private final StyleConstants styleConstants;
    /**
     * Written by bind and read on each tap; it stays null until bind runs.
     */
    private SearchResult boundSearchResult;

    public DealSearchResultVH(View itemView, ImageLoader imageLoader, StyleConstants styleConstants, SearchResultsMenuController controller) {
        super(itemView);
        binding = DealSearchResultVhBinding.bind(itemView);
        this.imageLoader = imageLoader;
        this.styleConstants = styleConstants;

        // The background is styled once per holder, not per bind, because it does not depend on
        // which deal is shown.
        KotlinExtensionsKt.setCustomBackGround(itemView, styleConstants, styleConstants.LIST_CATEGORY_BACKGROUND,false);

        // The listener looks up boundSearchResult when tapped, so it follows whatever bind set
        // most recently.
        itemView.setOnClickListener((view) -> controller.onSearchResultDealClicked(boundSearchResult));
    }



    public void bind(@NonNull SearchResult searchResult) {
        this.boundSearchResult = searchResult;

        binding.tvName.setText(searchResult.name);

        // Deals reuse the category placeholder image. This overload takes one more argument than
        // the other holders pass, and it is given null here.
        ImageLoaderHelper.loadImage(imageLoader, binding.ivIcon, searchResult.appImageForScale, styleConstants.IMAGE_CATEGORY_PLACEHOLDER.get(),null);
    }
}

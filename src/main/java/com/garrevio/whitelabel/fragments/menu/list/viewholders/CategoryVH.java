/*
 * Renders a category row with its name and a scaled image, falling back to the category
 * placeholder, and passes taps to the controller with the bound category.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.CategorySearchResultVhBinding;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.fragments.menu.controller.MenuController;
import com.garrevio.whitelabel.models.categories.Category;

public final class CategoryVH extends RecyclerView.ViewHolder {
    public static final int layout = R.layout.category_search_result_vh;

    private final CategorySearchResultVhBinding binding;
    private final ImageLoader imageLoader;
    private final StyleConstants styleConstants;
    /**
     * Updated in bind and read by the tap listener, so taps report the category currently shown.
     */
    private Category boundCategory;

    public CategoryVH(@NonNull View itemView, MenuController controller, ImageLoader imageLoader, StyleConstants styleConstants) {
        super(itemView);
        this.binding = CategorySearchResultVhBinding.bind(itemView);
        this.imageLoader = imageLoader;
        this.styleConstants = styleConstants;

        // Set once in the constructor; since it reads the field, it stays correct when the holder
        // is rebound to another category.
        itemView.setOnClickListener((v) -> controller.onCategoryTap(boundCategory));
    }

    public void bind(Category category) {
        this.boundCategory = category;
        binding.tvName.setText(category.name);
        // Uses appImageForScale with the category placeholder and a null final argument; unlike
        // the banner holders, a null image is not checked here.
        ImageLoaderHelper.loadImage(imageLoader, binding.ivIcon, category.appImageForScale, styleConstants.IMAGE_CATEGORY_PLACEHOLDER.get(), null);
    }
}

/*
 * Renders a category as a full-width banner: a banner image with a placeholder, the category name,
 * and an optional subtitle, both in the category's banner font colour. The row then gets a fixed
 * height ratio, and taps open the bound category through the controller.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.MenuCategoryBannerVhBinding;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.fragments.menu.controller.MenuController;
import com.garrevio.whitelabel.fragments.recyclerviewutils.HeightAdjustment;
import com.garrevio.whitelabel.models.categories.Category;

public final class CategoryBannerVH extends RecyclerView.ViewHolder {
    /**
     * Same value as BannerSubtitleHeaderVH, so both banner rows are sized by one ratio.
     */
    private static final double HEIGHT_TO_WIDTH_RATIO = 0.31466;

    public static final int layout = R.layout.menu_category_banner_vh;

    private final MenuCategoryBannerVhBinding binding;
    private final ImageLoader imageLoader;
    private final StyleConstants styleConstants;
    /**
     * Set in bind and read by the click listener, so a tap always opens the category shown last.
     */
    private Category boundCategory;

    public CategoryBannerVH(@NonNull View itemView, MenuController controller, ImageLoader imageLoader, StyleConstants styleConstants) {
        super(itemView);
        this.binding = MenuCategoryBannerVhBinding.bind(itemView);
        this.imageLoader = imageLoader;
        this.styleConstants = styleConstants;

        // Registered once per holder; recycling is handled by reading boundCategory when tapped.
        itemView.setOnClickListener((v) -> controller.onCategoryTap(boundCategory));
    }

    public void bind(Category category) {
        this.boundCategory = category;

        // Loads bannerImage without a null check and uses the four-argument helper, with the
        // banner placeholder as the fallback image.
        ImageLoaderHelper.loadImage(imageLoader, binding.imageView, category.bannerImage, styleConstants.IMAGE_BANNER_PLACEHOLDER.get());

        // The title colour is reset on every bind so recycled rows take the new category's colour.
        binding.textViewTitle.setTextColor(category.bannerFontColor);
        binding.textViewTitle.setText(category.name);

        // A null or empty subtitle hides the view, so the banner then shows only the title.
        if (category.subtitle != null && !category.subtitle.isEmpty()) {
            binding.textViewSubtitle.setVisibility(View.VISIBLE);
            binding.textViewSubtitle.setTextColor(category.bannerFontColor);
            binding.textViewSubtitle.setText(category.subtitle);
        } else {
            // An explicit GONE stops a recycled holder from keeping an earlier category's
            // subtitle.
            binding.textViewSubtitle.setVisibility(View.GONE);
        }

        (new HeightAdjustment(itemView, HEIGHT_TO_WIDTH_RATIO)).run();
    }
}

/*
 * Renders a category header banner from the category's scaled header image, with an optional
 * subtitle drawn over it in the banner font colour. The height is then fixed by a constant ratio.
 * The holder has no click handling.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.MenuBannerSubtitleHeaderVhBinding;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.fragments.recyclerviewutils.HeightAdjustment;
import com.garrevio.whitelabel.models.categories.Category;

public final class BannerSubtitleHeaderVH extends RecyclerView.ViewHolder {
    /**
     * Fixed ratio handed to HeightAdjustment after every bind; CategoryBannerVH passes the same
     * value, so both banner styles use one ratio.
     */
    private static final double HEIGHT_TO_WIDTH_RATIO = 0.31466;

    public static final int layout = R.layout.menu_banner_subtitle_header_vh;

    private final MenuBannerSubtitleHeaderVhBinding binding;
    private final ImageLoader imageLoader;

    public BannerSubtitleHeaderVH(@NonNull View itemView, ImageLoader imageLoader) {
        super(itemView);
        this.binding = MenuBannerSubtitleHeaderVhBinding.bind(itemView);
        this.imageLoader = imageLoader;
    }

    public void bind(Category category) {
        // The subtitle is shown only inside this branch, so a category without a header image
        // never shows its subtitle.
        if (category.appHeaderImageForScale != null) {
            // No placeholder and no final argument are passed, unlike the other banner holders.
            ImageLoaderHelper.loadImage(imageLoader, binding.imageView, category.appHeaderImageForScale, null, null);

            // All three conditions must hold. For example, showBannerSubtitleInListHeader true
            // with an empty subtitle still hides the text view.
            if (category.showBannerSubtitleInListHeader && category.subtitle != null && !category.subtitle.isEmpty()) {
                binding.textViewSubtitle.setVisibility(View.VISIBLE);
                // The colour is set on each bind because recycled holders may carry another
                // category's colour.
                binding.textViewSubtitle.setTextColor(category.bannerFontColor);
                binding.textViewSubtitle.setText(category.subtitle);
            } else {
                // An explicit GONE is needed, or a recycled holder would keep a previous
                // category's subtitle visible.
                binding.textViewSubtitle.setVisibility(View.GONE);
            }
        } else {
            // Clears the image and hides the subtitle together, so no stale content from a
            // previous bind stays on screen.
            binding.imageView.setImageDrawable(null);
            binding.textViewSubtitle.setVisibility(View.GONE);
        }

        (new HeightAdjustment(itemView, HEIGHT_TO_WIDTH_RATIO)).run();
    }
}

/*
 * Renders a banner advert: it loads the advert image when one is given, clears it otherwise, then
 * resizes the row with the advert's own height ratio. Taps send the bound advert to the
 * controller.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.MenuBannerAdvertVhBinding;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.fragments.menu.controller.MenuController;
import com.garrevio.whitelabel.fragments.recyclerviewutils.HeightAdjustment;
import com.garrevio.whitelabel.models.categories.BannerAdvert;

public final class BannerAdvertVH extends RecyclerView.ViewHolder {
    public static final int layout = R.layout.menu_banner_advert_vh;

    private final MenuBannerAdvertVhBinding binding;
    private final ImageLoader imageLoader;
    private final StyleConstants styleConstants;
    /**
     * Set in bind and read by the click listener when tapped, so each tap reports the advert
     * currently shown.
     */
    private BannerAdvert bannerAdvert;

    public BannerAdvertVH(@NonNull View itemView, MenuController controller, ImageLoader imageLoader, StyleConstants styleConstants) {
        super(itemView);
        this.binding = MenuBannerAdvertVhBinding.bind(itemView);
        this.imageLoader = imageLoader;
        this.styleConstants = styleConstants;

        // Registered once; since it reads the field instead of a captured value, recycled holders
        // report the newly bound advert.
        itemView.setOnClickListener((v) -> controller.onBannerAdvertTap(bannerAdvert));
    }

    public void bind(BannerAdvert bannerAdvert) {
        this.bannerAdvert = bannerAdvert;

        // When there is no image, the advert still gets its row, just without a picture.
        if (bannerAdvert.imageForScale != null) {
            // Passes the advert placeholder drawable and a null final argument to the shared
            // loader helper.
            ImageLoaderHelper.loadImage(imageLoader, binding.imageView, bannerAdvert.imageForScale, styleConstants.IMAGE_BANNER_ADVERT_PLACEHOLDER_LOGO.get(), null);
        } else {
            // Clearing the drawable keeps a recycled holder from showing the previous advert's
            // image.
            binding.imageView.setImageDrawable(null);
        }

        (new HeightAdjustment(itemView, bannerAdvert.heightRatio)).run();
    }

}

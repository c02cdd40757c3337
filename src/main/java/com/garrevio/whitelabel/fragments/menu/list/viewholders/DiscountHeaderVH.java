/*
 * Row holder for a discount header. bind loads the header image through the shared image loader
 * and shows the subtitle text. When either field is null, its view is hidden and its content
 * cleared, so a recycled row shows nothing from an earlier header.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.MenuDiscountHeaderVhBinding;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.models.categories.DiscountHeader;

public final class DiscountHeaderVH extends RecyclerView.ViewHolder {
    /**
     * Layout resource that matches the binding class used in the constructor.
     */
    public static final int layout = R.layout.menu_discount_header_vh;

    private final MenuDiscountHeaderVhBinding binding;
    private final ImageLoader imageLoader;


    public DiscountHeaderVH(View itemView, ImageLoader imageLoader) {
        super(itemView);
        binding = MenuDiscountHeaderVhBinding.bind(itemView);

        this.imageLoader = imageLoader;
    }

    public void bind(DiscountHeader discountHeader) {
        if (discountHeader.headerDiscountImage != null) {
            ImageLoaderHelper.loadImage(imageLoader, binding.imageView, discountHeader.headerDiscountImage, null, null);
            binding.imageView.setVisibility(View.VISIBLE);

        } else {
            // Clearing the drawable as well as hiding the view drops any image left from a header
            // this holder showed before.
            binding.imageView.setImageDrawable(null);
            binding.imageView.setVisibility(View.GONE);
        }

        if (discountHeader.headerDiscountText != null) {
            binding.textViewSubtitle.setVisibility(View.VISIBLE);
            binding.textViewSubtitle.setText(discountHeader.headerDiscountText);

        } else {
            binding.textViewSubtitle.setVisibility(View.GONE);
            binding.textViewSubtitle.setText(null);
        }
    }
}

package com.garrevio.whitelabel.fragments.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.models.gallery.GalleryImage;

/**
 * Holds one grid cell's thumbnail view. Each time it is bound it records the image and its
 * position, and a click reports these to the controller.
 */
final class GalleryImageViewHolder extends RecyclerView.ViewHolder {

    private final ImageLoader imageLoader;
    private final ImageView imageView;

    /**
     * Stays null until the first bind, so the click listener checks it and ignores taps on a cell
     * that has not been bound.
     */
    private GalleryImage boundImage;
    /**
     * The adapter position given at bind time, which is the image's index within the current
     * category's images array.
     */
    private int imageIdx;

    GalleryImageViewHolder(View view, ImageLoader imageLoader, GalleryImageController controller) {
        super(view);

        this.imageLoader = imageLoader;

        imageView = view.findViewById(R.id.ivGalleryImage);

        view.setOnClickListener(v -> {
            if (boundImage != null) {
                controller.onGalleryImageTapped(boundImage, imageIdx);
            }
        });
    }

    /**
     * Image loading goes through ImageLoaderHelper using the thumbnail path, and no extra loading
     * options are passed.
     */
    void bind(GalleryImage currentImage, int imageIdx) {
        boundImage = currentImage;
        this.imageIdx = imageIdx;
        ImageLoaderHelper.loadImageSimple(imageLoader, imageView, currentImage.thumbnailPath, null, null);
    }
}

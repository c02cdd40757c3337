package com.garrevio.whitelabel.fragments.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.gallery.GalleryCategory;
import com.garrevio.whitelabel.models.gallery.GalleryImage;

/**
 * Supplies a RecyclerView with one thumbnail cell per image of a single category. Each holder gets
 * the shared image loader and the controller, so taps go straight from the holder to the fragment.
 */
final class ImagesAdapter extends RecyclerView.Adapter<GalleryImageViewHolder>  {

    private final LayoutInflater inflater;
    private final ImageLoader imageLoader;
    private final GalleryImageController controller;
    private GalleryCategory galleryCategory;

    public ImagesAdapter(Context context, ImageLoader imageLoader, GalleryImageController controller) {
        inflater = LayoutInflater.from(context);
        this.controller = controller;
        this.imageLoader = imageLoader;
    }

    /**
     * Only swaps the category reference. Callers that update after the list is shown must notify
     * the adapter themselves.
     */
    public void update(GalleryCategory category) {
        galleryCategory = category;
    }

    @Override
    public GalleryImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate layout.
        View itemView = inflater.inflate(R.layout.gallery_image_vh, parent, false);

        return new GalleryImageViewHolder(itemView, imageLoader, controller);
    }

    @Override
    public void onBindViewHolder(GalleryImageViewHolder holder, int position) {
        // position maps directly into the images array, so cell 0 shows images[0].
        GalleryImage galleryImage = galleryCategory.images[position];
        holder.bind(galleryImage, position);
    }

    @Override
    public int getItemCount() {
        // With no category set the count is 0, so onBindViewHolder is never called with a null
        // category.
        return galleryCategory != null ? galleryCategory.images.length : 0;
    }
}

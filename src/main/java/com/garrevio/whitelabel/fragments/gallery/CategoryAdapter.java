/*
 * Lists the gallery's category names as rows. A tap on a row passes that category and its array
 * index to the GalleryCategoryController given at construction.
 */
package com.garrevio.whitelabel.fragments.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.databinding.CategorySearchResultVhBinding;
import com.garrevio.whitelabel.models.gallery.GalleryCategory;
import com.garrevio.whitelabel.models.gallery.GalleryData;

/**
 * The gallery's categories by name. It reads the shared GalleryData on every bind, so a refreshed
 * gallery only needs notifyDataSetChanged.
 */
final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryVH> {

    private final LayoutInflater inflater;
    private final GalleryData galleryData;
    private final GalleryCategoryController controller;

    CategoryAdapter(Context context, GalleryData galleryData, GalleryCategoryController controller) {
        this.inflater = LayoutInflater.from(context);
        this.galleryData = galleryData;
        this.controller = controller;
    }

    @Override
    public CategoryVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryVH(CategorySearchResultVhBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryVH holder, int position) {
        holder.bind(galleryData.galleryCategories[position], position);
    }

    @Override
    public int getItemCount() {
        // A null galleryCategories array gives zero rows instead of a NullPointerException.
        // onBindViewHolder is then never called, so it needs no null check of its own.
        return galleryData.galleryCategories != null ? galleryData.galleryCategories.length : 0;
    }

    final class CategoryVH extends RecyclerView.ViewHolder {
        private final CategorySearchResultVhBinding binding;

        CategoryVH(CategorySearchResultVhBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The icon is hidden once per holder, at creation, and bind never shows it again, so
            // recycled rows stay without an icon.
            binding.ivIcon.setVisibility(View.GONE);
        }

        void bind(GalleryCategory category, int position) {
            binding.tvName.setText(category.name);
            // The listener is set again on every bind, so a recycled row reports the category and
            // position it shows now, not the ones it was first bound to.
            itemView.setOnClickListener(v -> controller.onCategoryTapped(category, position));
        }
    }
}

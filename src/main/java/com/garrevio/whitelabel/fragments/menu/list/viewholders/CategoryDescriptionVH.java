/*
 * Shows a category's description in a single text view, with no click handling.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.MenuCategoryDescriptionViewholderBinding;
import com.garrevio.whitelabel.models.categories.Category;

public final class CategoryDescriptionVH extends RecyclerView.ViewHolder {
    public static final int layout = R.layout.menu_category_description_viewholder;

    private final MenuCategoryDescriptionViewholderBinding binding;

    public CategoryDescriptionVH(@NonNull View itemView) {
        super(itemView);
        this.binding = MenuCategoryDescriptionViewholderBinding.bind(itemView);
    }

    public void bind(Category category) {
        // Visibility is set to VISIBLE on every bind, so the text shows even if the view was
        // hidden before this bind.
        binding.tvCategoryDescription.setVisibility(View.VISIBLE);
        // Uses spannedDescription, so any styling spans it holds are kept in the text.
        binding.tvCategoryDescription.setText(category.spannedDescription);
    }

}
